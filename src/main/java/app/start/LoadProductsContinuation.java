/*
 * Keeps the suspended state of StartViewModel.loadProducts between suspensions and re-enters it
 * when resumed.
 */
package app.start;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elnevik.storefrontapp.ui.StartViewModel", f = "StartViewModel.kt", l = {113}, m = "fetchListExtendedCollections")
public final class LoadProductsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	// Holds a local value that loadProducts needs after it resumes.
	public Object L$0;
	// Index of the suspension point to continue from.
	public int label;
	public Object result;
	public final StartViewModel viewModel;

	public LoadProductsContinuation(StartViewModel startViewModel, kotlin.coroutines.Continuation<? super LoadProductsContinuation> continuation) {
	    super((kotlin.coroutines.Continuation) continuation);
	    this.viewModel = startViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
	    this.result = result;
	    // sign bit tells the state machine that this call is a resume
	    this.label |= 0x80000000;
	    // Passing itself back lets loadProducts read its saved local and state instead of starting
	    // again.
	    return this.viewModel.loadProducts(this);
	}
}
