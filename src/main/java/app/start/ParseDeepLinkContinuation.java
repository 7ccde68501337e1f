/*
 * Keeps the suspended state of StartViewModel.parseDeepLink across its suspension points and
 * re-enters it when resumed.
 */
package app.start;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elnevik.storefrontapp.ui.StartViewModel", f = "StartViewModel.kt", l = {85, 91, 101, 102, 104}, m = "handleDeepLink")
public final class ParseDeepLinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	// These three slots keep parseDeepLink's locals alive while it is suspended.
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public int label;
	public Object result;
	public final StartViewModel viewModel;

	public ParseDeepLinkContinuation(StartViewModel startViewModel, kotlin.coroutines.Continuation<? super ParseDeepLinkContinuation> continuation) {
	    super((kotlin.coroutines.Continuation) continuation);
	    this.viewModel = startViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
	    this.result = result;
	    // sign bit tells the state machine that this call is a resume
	    this.label |= 0x80000000;
	    // parseDeepLink is re-entered with a null first argument and this continuation, which
	    // carries the saved locals, state and result.
	    return this.viewModel.parseDeepLink(null, this);
	}
}
