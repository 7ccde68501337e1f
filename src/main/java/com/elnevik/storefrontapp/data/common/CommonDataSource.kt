package com.elnevik.storefrontapp.data.common

import androidx.lifecycle.LiveData

/**
 * App-wide state kept on the device, such as whether the user has chosen a branch.
 */
interface CommonDataSource {
    /**
     * A LiveData, so observers see the change a forced load brings.
     */
    fun isBranchSelected(): LiveData<Boolean>

    /** Reads the state again when forced; it is read once on creation. */
    suspend fun loadCommonData(force: Boolean)
}
