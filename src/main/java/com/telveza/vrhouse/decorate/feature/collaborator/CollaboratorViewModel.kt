/*
 * Loads and changes the collaborator list of one target: a snapshot collect when a collect id is
 * set, otherwise a design package. updatePackageId must be called first. It stores the target and
 * starts a fetch that posts the list into collaboratorListModel. getOrganizationList reads that
 * posted list to flag company users who are already managers or collaborators. The add and remove
 * flows emit true or false and refetch the list after success, and every repository call they make
 * passes through netErrorCatch.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CollaboratorListModel
import com.telveza.vrhouse.decorate.data.entity.CollaboratorModel
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject

class CollaboratorViewModel @Inject constructor(
    val repository: PropertyListRepository
) : BaseViewModel() {

      /**
       * Written only by getCollaboratorListModel through postValue on the IO dispatcher, so
       * reading value just after a fetch starts can still return the previous list.
       */
      val collaboratorListModel: MutableLiveData<CollaboratorListModel> = MutableLiveData()

      /**
       * Its userId is the one removeCollaboratorByOrganization deletes; it is set to null after a
       * successful removal.
       */
      val selectedCollaboratorModel: MutableLiveData<CollaboratorModel> = MutableLiveData()

      var selectedPackageId: String = ""

      /**
       * -1 means no collect target; any other value routes every call to the snapshot-collect
       * endpoints even when selectedPackageId is also set.
       */
      var selectedCollectId: Int = -1

      fun isArchives(): Boolean {
            // The collect id takes priority: updatePackageId("p1", 7) targets collect 7, not
            // package p1.
            return selectedCollectId != -1
      }

      fun updatePackageId(packageId: String, collectId: Int) {
            selectedPackageId = packageId
            selectedCollectId = collectId
            // Fetches right away so the posted list belongs to the new target.
            this.getCollaboratorListModel()
      }

      /**
       * With collect id -1 and a blank package id nothing is requested and the LiveData keeps its
       * old value; failures are only logged, so an error does not clear the list either.
       */
      private fun getCollaboratorListModel() {
            if (isArchives()) {
                  viewModelScope.launch(ioDispatcher) {
                        repository.getCollaboratorListBySpaceSnapshotCollect(selectedCollectId)
                              .netErrorCatch {
                                    it.loge("getCollaboratorListModel")
                              }
                              .collect {
                                    // postValue is used because this runs on ioDispatcher, off the
                                    // main thread.
                                    collaboratorListModel.postValue(it)
                              }
                  }
            } else if (selectedPackageId.isNotBlank()) {
                  viewModelScope.launch(ioDispatcher) {
                        repository.getCollaboratorListBySpaceDesignPackageId(selectedPackageId)
                              .netErrorCatch {
                                    it.loge("getCollaboratorListModel")
                              }
                              .collect {
                                    collaboratorListModel.postValue(it)
                              }
                  }
            }
      }

      /**
       * Returns the repository flow without netErrorCatch, so its errors reach the collector.
       */
      suspend fun searchUser(key: String) = repository
            .searchUserFormCompany(key)

      /**
       * The empty key asks for all company users; the empty error action means a failure ends the
       * flow without emitting anything.
       */
      suspend fun getOrganizationList(): Flow<List<OrganizationUserStatus>> = flow {
            repository.searchUserFormCompany("")
                  .netErrorCatch {
                  }
                  .collect {
                        val list = ArrayList<OrganizationUserStatus>()
                        it.forEach { user ->
                              val status = OrganizationUserStatus(user)
                              // If no list has been posted yet, every user keeps its default
                              // flags.
                              collaboratorListModel.value?.let { listModel ->
                                    listModel.managers.forEach {
                                          if (it.userId == user.userId) {
                                                // A manager is also marked as added, so isManage
                                                // being true implies userAdded is true.
                                                status.isManage = true
                                                status.userAdded = true
                                          }
                                    }
                                    listModel.collaborators.forEach {
                                          if (it.userId == user.userId) {
                                                status.userAdded = true
                                          }
                                    }
                              }
                              list.add(status)
                        }
                        // Emits one status list for each value the repository flow produces.
                        emit(list)
                  }
      }

      /**
       * Emits false after a mapped failure and true on success; a dead token emits nothing,
       * because netErrorCatch returns before the action runs.
       */
      suspend fun addCollaboratorByOrganization(userIds: List<Int>) = flow {
            ((if (isArchives()) {
                  repository.addCollaboratorBySpaceSnapshotCollect(
                        selectedCollectId,
                        userIds
                  )
            } else {
                  repository.addCollaboratorBySpaceDesign(selectedPackageId, userIds)
            }))
                  .netErrorCatch {
                        emit(false)
                  }
                  .collect {
                        emit(true)
                        // The refetch launches its own coroutine, so the collector sees true
                        // before the refreshed list is posted.
                        getCollaboratorListModel()
                  }
      }

      suspend fun removeCollaboratorByOrganization() = flow {
            (if (isArchives()) {
                  // With no collaborator selected, the userId falls back to 0 and the delete
                  // request is still sent.
                  repository.deleteCollaboratorBySpaceSnapshotCollect(
                        selectedCollectId,
                        selectedCollaboratorModel.value?.userId ?: 0
                  )
            } else {
                  repository.deleteCollaboratorBySpaceDesign(
                        selectedPackageId,
                        selectedCollaboratorModel.value?.userId ?: 0)
            })
                     .netErrorCatch {
                           it.loge("removeCollaboratorByOrganization")
                           emit(false)
                     }
                     .collect {
                           // Clearing the selection before emitting true lets observers see it
                           // reset by the time the caller handles success.
                           selectedCollaboratorModel.postValue(null)
                           emit(true)
                           getCollaboratorListModel()
                     }

      }

}

// Turns a failure into an ApiException for the action; a dead token broadcasts a login event instead,
// an expired token broadcasts a refresh request first.
private inline fun <T> Flow<T>.netErrorCatch(crossinline action: suspend (ApiException) -> Unit): Flow<T> =
      catch { e ->
            e.loge(" netErrorCatch ")
            // Anything thrown while handling the failure, including from the action, is swallowed
            // here and only logged.
            try {
                  // An ApiException is passed on as is; any other exception is first wrapped
                  // below.
                  if (e is ApiException) {
                        if (e.tokenDead) {
                              LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                              })
                              // Skips the action, so the caller's flow ends with no callback for
                              // this failure.
                              return@catch
                        }
                        if (e.tokenExpired) {
                              // The refresh broadcast does not stop the action; the caller still
                              // receives the error.
                              LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        action(e)
                  } else {
                        // Only errorMsg is filled in on the new exception; its other fields keep
                        // their defaults.
                        val apiException = ApiException()
                        when (e) {
                              is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                              } else {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                              }
                              is JsonParseException, is JSONException, is ParseException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                              is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                              else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                        // For example, an UnknownHostException reaches the action as an
                        // ApiException carrying the network-error string.
                        action(apiException)
                  }
            } catch (ex: Exception) {
                  ex.loge(" netErrorCatch ")
            }
      }
