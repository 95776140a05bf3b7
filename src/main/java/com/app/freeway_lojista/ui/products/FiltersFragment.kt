/*
 * Hosts the filter list. On view creation it has the activity-scoped FiltersViewModel run its
 * query, then shows the resulting filterList through a FiltersAdapter. Row taps come back through
 * FilterFragmentInterface and go on to the host activity's FilterClickListener, together with the
 * view model's filterType. The close button sends a close request to that same listener. The host
 * must set the type and selections on the shared view model before this view is created, because
 * the query runs only then.
 */
package com.app.freeway_lojista.ui.products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.freeway_lojista.R

import org.koin.android.viewmodel.ext.android.getViewModel

class FiltersFragment : Fragment(), FilterFragmentInterface {

    // The host activity's own FiltersViewModel, which holds the filter type and the chosen parents.
    private val filtersViewModel by lazy { requireActivity().getViewModel<FiltersViewModel>() }

    private var listener: FilterClickListener? = null
   lateinit var filtersAdapter: FiltersAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the adapter is built, since the adapter keeps the list reference it
        // receives.
        filtersViewModel.setupFilterList()
        filtersAdapter = FiltersAdapter(view.context, filtersViewModel.filterList, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerFilters).adapter = filtersAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerFilters).layoutManager = LinearLayoutManager(view.context)

        val btnClose = requireView().findViewById<Button>(R.id.btnCloseFilter)

        btnClose.setOnClickListener { listener?.onCloseFilterClickListener() }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FilterClickListener) listener = context
        else throw RuntimeException(context.toString() + " must implement FilterClickListener")
    }

    // Interface FilterFragmentInterface
    override fun onFilterClickListener(name: String, description: String) {
        // Adding filterType lets the host tell which filter the chosen value belongs to.
        listener?.onFilterClickListener(name, description, filtersViewModel.filterType)
    }
}
