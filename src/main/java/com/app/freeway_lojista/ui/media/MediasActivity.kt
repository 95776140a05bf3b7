/*
 * Shows the media list and opens a tapped item's URL in an external viewer. On creation the view
 * model loads its list, and the adapter is built over that list with this activity as the click
 * listener. Row taps come back through onMediaClickListener into openNewTabWindow. A side-menu
 * button swaps a fresh MenuFragment into the coordinator layout.
 */
package com.app.freeway_lojista.ui.media

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.freeway_lojista.R
import com.app.freeway_lojista.ui.customViews.MenuFragment
import kotlinx.android.synthetic.main.activity_medias.*
import org.koin.android.viewmodel.ext.android.viewModel

class MediasActivity : AppCompatActivity(), CellMediaClickListener {
    private val mediasViewModel: MediasViewModel by viewModel()
    lateinit var mediasAdapter: MediasAdapter
    lateinit var menuFragment: MenuFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medias)
        // Must run before the adapter is built, because the adapter keeps whatever list it
        // receives on the next line.
        mediasViewModel.setupMediasList()
        mediasAdapter = MediasAdapter(this, mediasViewModel.mediasList, this)
        recyclerMedias.adapter = mediasAdapter
        recyclerMedias.layoutManager = LinearLayoutManager(this)
        btnSideMenuMedia.setOnClickListener {
            callMenuFragment()
        }
    }

    override fun onMediaClickListener(url: String) {
        openNewTabWindow(url)
    }

    private fun callMenuFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        menuFragment = MenuFragment()
        // Each tap creates a new fragment that replaces the container's current one, and nothing
        // goes on the back stack.
        fragmentTransaction.replace(R.id.coordinatorLayout, menuFragment)
        fragmentTransaction.commit()
    }

    private fun openNewTabWindow(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)
        startActivity(intent)
    }
}
