/*
 * Runs PropertyDataUtil under Robolectric against a real SQLite file named "database_property".
 * One test writes that file by hand in the layout of schema version 1 or 2 and checks that init
 * carries the old row over, with defaults for newer columns. The other tests create properties
 * through PropertyDataUtil and check the table row, the panorama JSON file and the name and state
 * filters, or that a table rebuild keeps saved comments. Each test calls
 * PropertyDataUtil.init(app) before any other PropertyDataUtil call.
 */
package com.telveza.vrhouse.propertydatamodel

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyDataUtilTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Writes the property table as version [version] of the app left it, with one row. */
    private fun oldDatabase(version: Int) {
        // Uses the same name the migration test deletes before each pass, so init opens this
        // hand-written file.
        val file = app.getDatabasePath("database_property")
        // The databases folder may not exist yet in a fresh sandbox, and SQLite cannot create a
        // file inside a missing folder.
        file.parentFile!!.mkdirs()
        // use closes the connection when the block ends, so init later finds the finished file
        // with its version set.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE property (packageId TEXT NOT NULL, customerPropertyId TEXT NOT NULL, " +
                    "propertyName TEXT NOT NULL, coverImagePath TEXT NOT NULL, createDate TEXT NOT NULL, " +
                    "propertyState INTEGER NOT NULL, floorNum INTEGER NOT NULL, roomNum INTEGER NOT NULL, " +
                    "pointNum INTEGER NOT NULL, orientation INTEGER NOT NULL, PRIMARY KEY(packageId))"
            )
            // Version 2 adds isCaptureTask and additionalData. A version-1 file lacks them, so for
            // it the test expects false and "" from the migration.
            if (version >= 2) {
                db.execSQL("ALTER TABLE property ADD COLUMN isCaptureTask INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE property ADD COLUMN additionalData TEXT NOT NULL DEFAULT ''")
            }
            // Lists only the version-1 columns, so in a version-2 file the two newer columns hold
            // their defaults until the update below.
            db.execSQL(
                "INSERT INTO property (packageId, customerPropertyId, propertyName, coverImagePath, createDate, " +
                    "propertyState, floorNum, roomNum, pointNum, orientation) VALUES (?,?,?,?,?,?,?,?,?,?)",
                arrayOf("anna_old", "house-7", "Old flat", "/c.jpg", "2021-03-04", 10002, 1, 3, 3, 90)
            )
            if (version >= 2) {
                // Gives the version-2 row non-default values (1 and {"a":1}), so the assertions
                // can tell migrated data from freshly added defaults.
                db.execSQL("UPDATE property SET isCaptureTask = 1, additionalData = ? WHERE packageId = ?", arrayOf("{\"a\":1}", "anna_old"))
            }
            // Stored as SQLite's user_version, which an opening helper compares with its own
            // version to choose the upgrade steps to run.
            db.version = version
        }
    }

    @Test
    fun propertiesStoredByVersion1And2SurviveTheMigrations() {
        // Both schema versions are checked in one test. The database is deleted first so that pass
        // 2 does not open the file pass 1 already upgraded.
        for (version in 1..2) {
            app.deleteDatabase("database_property")
            oldDatabase(version)
            PropertyDataUtil.init(app)

            val row = PropertyDataUtil.getDBPropertyById("anna_old")!!
            assertEquals("Old flat", row.propertyName)
            assertEquals("house-7", row.customerPropertyId)
            assertEquals(10002, row.propertyState)
            assertEquals(3, row.roomNum)
            // Traced for version 1: the columns are absent before migration, so the row reads
            // false and "". For version 2 it reads true and {"a":1}.
            assertEquals(version == 2, row.isCaptureTask)
            assertEquals(if (version == 2) "{\"a\":1}" else "", row.additionalData)
            // userComments and textJson exist in neither old layout, so the migration must add
            // them with "" as their value.
            assertEquals("", row.userComments)
            assertEquals("", row.textJson)
            // Closes the connection so the next pass deletes and reopens the file instead of
            // reusing this one.
            PropertyDataUtil.propertyDb.close()
        }
    }

    @Test
    fun createdPropertyIsStoredInFileAndTableAndListedForItsUserOnly() {
        PropertyDataUtil.init(app)
        val equipment = EquipmentDataBean(appVersionName = "5.2.0")
        // The state is not passed in, yet the test expects 9000 and isCaptureTask true, so
        // createKFPropertyById sets both itself.
        PropertyDataUtil.createKFPropertyById("anna_1", "Living room", "house-1", 90, "2024-05-06", equipmentDataBean = equipment)
        // "annabel_1" shares the prefix "anna", so it checks that the name filter below does not
        // match it.
        PropertyDataUtil.createKFPropertyById("annabel_1", "Studio", "house-2", 0, "2024-05-07")

        val row = PropertyDataUtil.getDBPropertyById("anna_1")!!
        assertEquals("Living room", row.propertyName)
        assertEquals("house-1", row.customerPropertyId)
        assertEquals("2024-05-06", row.createDate)
        assertEquals(9000, row.propertyState)
        assertEquals(90, row.orientation)
        assertTrue(row.isCaptureTask)
        assertTrue(row.coverImagePath.endsWith("/anna_1/CoverImage/Landscape.jpg"))

        // The panorama data file keeps the package format's keys.
        val json = File(PropertyDataUtil.getPanoramaDataPath("anna_1")).readText()
        // The file uses capitalised keys ("Name", "CaptureVersion"), unlike the table's column
        // names. CaptureVersion comes from the equipment's appVersionName.
        assertTrue(json, json.contains("\"Name\":\"Living room\"") && json.contains("\"CaptureVersion\":\"5.2.0\""))
        assertEquals("house-1", PropertyDataUtil.readProperty("anna_1")!!.customerHouseId)

        // "anna" lists anna_* only, not annabel_*; a state in withoutState is left out.
        assertEquals(listOf("anna_1"), PropertyDataUtil.getPropertyListByName("anna")!!.map { it.packageId })
        assertEquals(listOf("anna_1"), PropertyDataUtil.getPropertiesByName("anna_")!!.map { it.packageId })
        // The only anna row has state 9000 (see above), so excluding 9000 leaves the list empty.
        assertTrue(PropertyDataUtil.getPropertyListByName("anna", intArrayOf(9000))!!.isEmpty())
        assertFalse(PropertyDataUtil.getPropertiesByCustomer("house-2").isEmpty())
    }

    /** Rebuilding the table from the folders keeps the comments saved with a property. */
    @Test
    fun rebuiltTableKeepsSavedComments() {
        PropertyDataUtil.init(app)
        PropertyDataUtil.createKFPropertyById("anna_2", "Kitchen", "house-3", 0, "2024-05-08")
        val model = PropertyDataUtil.readProperty("anna_2")!!
        model.userComments = "North window leaks"
        // Saves the comment through the property's stored data, not by updating the table
        // directly.
        PropertyDataUtil.savePropertyInfo("anna_2", model)

        PropertyDataUtil.resetPropertyDataBase()

        // The rebuild refills the table from the property folders, so the comment can only come
        // back from the data savePropertyInfo wrote there.
        assertEquals("North window leaks", PropertyDataUtil.getDBPropertyById("anna_2")!!.userComments)
    }
}
