/*
 * Pairs manager and collaborator lists with mutable nullable role flags, each defaulting to false.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CollaboratorListModel(val managers: List<CollaboratorModel>, val collaborators: List<CollaboratorModel>,var isCollaborator: Boolean? = false, var isManager:Boolean? = false, var isOwner: Boolean? = false)
