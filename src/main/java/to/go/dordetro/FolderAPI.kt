/*
 * Wraps the injected IFolderAPI folder-list request with toHot into a ConnectableObservable, with
 * one instance for each session scope.
 */
package to.go.dordetro

import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class FolderAPI
@Inject constructor(private val api: IFolderAPI) {

    fun getFolders(): ConnectableObservable<GetFoldersResponse> {
        return api.getFolders()
                .toHot()
    }
}
