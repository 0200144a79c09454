/*
 * Subclasses RemoteWorkerService without overriding or adding any members.
 */
package com.telveza.web

import androidx.work.multiprocess.RemoteWorkerService

class ProcessesService2: RemoteWorkerService() {
}
