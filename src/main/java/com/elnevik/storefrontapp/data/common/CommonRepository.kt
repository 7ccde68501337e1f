/*
 * Reports whether a branch has been chosen by checking for the current-branch key in
 * SharedPreferences; the value is read when the repository is created.
 */
package com.elnevik.storefrontapp.data.common

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.store.StoreLocalDataSource

class CommonRepository(private val prefs: SharedPreferences) : CommonDataSource {

    // Read at once: the home screen looks at the value without waiting.
    private val branchSelected = MutableLiveData(branchSaved())

    override fun isBranchSelected(): LiveData<Boolean> = branchSelected

    override suspend fun loadCommonData(force: Boolean) {
        // Without force nothing is reread, so a branch chosen since creation is not reflected.
        if (force) branchSelected.postValue(branchSaved())
    }

    private fun branchSaved() = prefs.contains(StoreLocalDataSource.PREF_CURRENT_BRANCH)
}
