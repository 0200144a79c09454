/*
 * Holds a single StyleModel in a read-only property, with no other state or behaviour.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import com.telveza.vrhouse.decorate.data.entity.StyleModel

class ItemStyleViewModel(val model: StyleModel)
