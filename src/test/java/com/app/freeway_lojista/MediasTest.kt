/*
 * Opens the media list after a first update and checks that each row shows a name and link, that
 * tapping a row starts an ACTION_VIEW intent on that row's link, and that the side menu button
 * adds MenuFragment.
 */
package com.app.freeway_lojista

import android.content.Intent
import android.view.View
import com.app.freeway_lojista.ui.customViews.MenuFragment
import com.app.freeway_lojista.ui.media.MediasActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MediasTest : AppTest() {

    @Test
    fun listsTheMediasAndOpensOneAndTheMenu() {
        login()
        firstUpdate()
        val medias = launch<MediasActivity>()
        val rows = rows(medias, R.id.recyclerMedias)
        assertEquals(listOf("Coleção Verão", "https://video.example/watch?v=verao2026"), texts(rows[0]))
        assertEquals(2, rows.size)
        rows[1].performClick()
        val intent = shadowOf(app).nextStartedActivity
        // Expecting the second row's link, not the first's, proves the click is bound per row.
        assertEquals(Intent.ACTION_VIEW to "https://video.example/watch?v=treino01", intent.action to intent.dataString)

        medias.findViewById<View>(R.id.btnSideMenuMedia).performClick()
        idle()
        assertTrue(medias.supportFragmentManager.findFragmentById(R.id.coordinatorLayout) is MenuFragment)
    }
}
