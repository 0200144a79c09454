/*
 * Checks the WITH_INPUT layout of MiddleDialog through its generated data binding: the title, text
 * and hint reach the views, the buttons fall back to the confirm and cancel strings, and typing
 * flows back into middleText.
 */
package com.telveza.widget.middle

import android.app.Application
import android.view.LayoutInflater
import com.ralmedex.stone.utils.Utils
import com.telveza.widget.R
import com.telveza.widget.databinding.DlgMiddleInputBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiddleDialogBindingTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** The input dialog names a room: what is typed must reach middleText, which confirm reports. */
    @Test
    fun inputDialogFieldIsBoundBothWaysAndButtonsHaveWords() {
        Utils.init(app)
        val dialog = MiddleDialog(MiddleDialog.DialogType.WITH_INPUT)
        dialog.title.set("Add room")
        dialog.middleText.set("Kitchen")
        dialog.middleHint.set("Room name")
        val root = LayoutInflater.from(app).inflate(R.layout.dlg_middle_input, null, false)
        // Builds the generated binding class directly over the inflated root, with no binding
        // component.
        val binding = DlgMiddleInputBindingImpl(null, root)
        binding.setView(dialog)
        // Pushes the observable values into the views now. Otherwise they would apply only on a
        // later frame, which this test never runs.
        binding.executePendingBindings()

        assertEquals("Add room", binding.tvTitle.text.toString())
        assertEquals("Kitchen", binding.etInput.text.toString())
        assertEquals("Room name", binding.etInput.hint.toString())
        // activeText and inactiveText start null (no context yet): the buttons fall back to words.
        assertEquals(app.getString(R.string.app_confirm), binding.btnActive.text.toString())
        assertEquals(app.getString(R.string.app_cancel), binding.btnInactive.text.toString())

        binding.etInput.setText("Bedroom")
        // Checked without executePendingBindings, because the two-way binding writes the typed
        // text back to middleText as it changes.
        assertEquals("Bedroom", dialog.middleText.get())

        dialog.title.set("Rename room")
        // Changing title only schedules a rebind, so the pending bindings must be run again before
        // the new title shows.
        binding.executePendingBindings()
        assertEquals("Rename room", binding.tvTitle.text.toString())
    }
}
