/*
 * Shows filter options in a RecyclerView, one card per FilterProduct, with its name and, when
 * present, its description in parentheses. onCreateViewHolder inflates the card_filter layout, and
 * onBindViewHolder fills it through bindView. It also wires a click that hands the row's name and
 * description to the FilterFragmentInterface given at construction. The list is set only at
 * construction: nothing here replaces it or signals a change.
 */
package com.app.freeway_lojista.ui.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.freeway_lojista.R
import com.app.freeway_lojista.data.model.products.FilterProduct

class FiltersAdapter(private val context: Context,
                     private var filtersList: List<FilterProduct>,
                     private val cellClickListener: FilterFragmentInterface) :
    RecyclerView.Adapter<FiltersAdapter.FiltersViewHolder>() {

    class FiltersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(R.id.txtFilterName)
        val txtDesc: TextView = itemView.findViewById(R.id.txtFilterDescription)


        fun bindView(filter: FilterProduct
        ) {

            txtName.text = filter.name
            // The else branch clears text a recycled holder may still carry from an earlier row; a
            // description of "Blue" shows "(Blue)", and a blank one shows nothing.
            if (filter.description.isNotBlank())
                txtDesc.text = "(${filter.description})"
            else
                txtDesc.text = ""

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.card_filter, parent, false)
        return FiltersViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filtersList.size
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {

        holder.bindView(filtersList[position])
        // Only name and description are sent; the listener adds the filter type, so the adapter
        // needs no knowledge of which filter it lists.
        holder.itemView.setOnClickListener{cellClickListener.onFilterClickListener(
            filtersList[position].name, filtersList[position].description)}
    }

}
