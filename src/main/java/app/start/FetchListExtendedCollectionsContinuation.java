package app.start;

@k9.e_2(c = "com.elnevik.storefrontapp.ui.StartViewModel", f = "StartViewModel.kt", l = {113}, m = "fetchListExtendedCollections")
public final class FetchListExtendedCollectionsContinuation extends k9.c_2 {
	public Object L$0;
	public int label;
	public Object result;
	public final StartViewModel this$0;

	public FetchListExtendedCollectionsContinuation(StartViewModel startViewModel, i9.d_2<? super FetchListExtendedCollectionsContinuation> continuation) {
	    super((i9.d_2) continuation);
	    this.this$0 = startViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
	    this.result = obj;
	    // sign bit tells the state machine that this call is a resume
	    this.label |= 0x80000000;
	    // Reenters the suspend function with this object, so it continues from the stored label.
	    return StartViewModel.fetchListExtendedCollections(this.this$0, this);
	}
}
