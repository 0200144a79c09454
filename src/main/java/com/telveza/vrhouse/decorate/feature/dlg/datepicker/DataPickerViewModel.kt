/*
 * Empty view model, held at activity scope by the date picker dialog.
 */
package com.telveza.vrhouse.decorate.feature.dlg.datepicker

import com.ralmedex.stone.ui.BaseViewModel

class DataPickerViewModel : BaseViewModel() {

}
