/*
 * Shows the shopping bag in a list with item, pair and value totals, and opens overlay fragments
 * for pictures, order completion, filters and the side menu inside coordinatorLayout. Every change
 * (delete, quantity edit, clear) goes through BagViewModel first; the activity then reloads
 * bagViewModel.bagList, hands it to the adapter and recomputes the totals with updateFields. The
 * order flow depends on call order: FinishOrderFragment must be open before a filter choice writes
 * into its views. The result of createOrder comes back through the error LiveData observed in
 * binds. Fragment fields are lateinit, so each close method relies on its matching open having run
 * first.
 */
package com.app.freeway_lojista.ui.bag

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.customViews.MenuFragment
import com.app.freeway_lojista.ui.products.FilterClickListener
import com.app.freeway_lojista.ui.products.FiltersFragment
import com.app.freeway_lojista.ui.products.FiltersViewModel
import com.app.freeway_lojista.ui.products.PictureClickListener
import com.app.freeway_lojista.ui.products.PicturesFragment

import kotlinx.android.synthetic.main.activity_bag.*

import org.koin.android.viewmodel.ext.android.viewModel

class BagActivity : AppCompatActivity(),
    CellBagClickListener,
    PictureClickListener,
    FinishOrderClickListener,
    CellBagInterface,
    FilterClickListener {

    /**
     * Built once in onCreate and then refreshed through update with a freshly loaded list, never
     * rebuilt.
     */
    lateinit var bagAdapter: BagAdapter

    lateinit var pictureFragment: PicturesFragment

    private val bagViewModel: BagViewModel by viewModel()

    lateinit var finishOrderFragment: FinishOrderFragment

    lateinit var filtersFragment: FiltersFragment
    /**
     * filterType and filterList are set on this view model right before FiltersFragment is added.
     */
    private val filtersViewModel : FiltersViewModel by viewModel()
    lateinit var menuFragment: MenuFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bag)

        // Must run before the adapter is built, because the adapter receives bagViewModel.bagList
        // as it is at this moment.
        bagViewModel.setupBagList()

        // The activity itself is passed as the context and for the listener interfaces it
        // implements.
        bagAdapter = BagAdapter(
            this,
            bagViewModel.bagList,
            this,
            this
        )
        recyclerBag.adapter = bagAdapter
        recyclerBag.layoutManager = LinearLayoutManager(this)

        // Fills the totals right away instead of waiting for a LiveData emission.
        updateFields()

        binds()

        btnClearBag.setOnClickListener {
            basicAlert()
        }

        btnSetupOrder.setOnClickListener {
            val transaction = supportFragmentManager.beginTransaction()
            // Each press creates a new FinishOrderFragment, and replace swaps out whatever
            // fragment was added to coordinatorLayout.
            finishOrderFragment = FinishOrderFragment()
            transaction.replace(R.id.coordinatorLayout, finishOrderFragment)
            transaction.commit()
        }

        btnSideMenuBag.setOnClickListener{
            callMenuFragment()
        }
    }

    /**
     * A recreated screen gets its shown fragments back from the framework, and the fields that
     * close them are pointed at those.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is PicturesFragment -> pictureFragment = fragment
            is FinishOrderFragment -> finishOrderFragment = fragment
            is FiltersFragment -> filtersFragment = fragment
        }
    }

    override fun onPictureClickListener(data: Bag) {
        Toast.makeText(this, data.nameProduct, Toast.LENGTH_SHORT).show()
        val transaction = supportFragmentManager.beginTransaction()
        // The price is looked up by product name, so the fragment gets the name and its price
        // together.
        pictureFragment =
            PicturesFragment(
                data.nameProduct,
                bagViewModel.getPriceProduct(data.nameProduct)
            )
        transaction.replace(R.id.coordinatorLayout, pictureFragment)
        transaction.commit()
    }

    override fun onDeleteBagProductClickListener(data: Bag) {
        // Deletion is keyed on nameProduct alone; the list is then reloaded, pushed to the adapter
        // and the totals are recomputed, in that order.
        bagViewModel.deleteBagProduct(data.nameProduct)
        bagViewModel.setupBagList()
        bagAdapter.update(bagViewModel.bagList)
        updateFields()
    }

    /**
     * Needs a prior onPictureClickListener or onAttachFragment, because pictureFragment is
     * lateinit.
     */
    override fun onCloseClickListener() {
        val transaction = supportFragmentManager.beginTransaction()
        pictureFragment.let {
            transaction.remove(pictureFragment).commit()
        }
    }

    override fun onGenerateOrderClickListener(orderClient: String, obs: String) {
        // The fragment is closed before createOrder runs; success or failure is reported later
        // through the error observer, not here.
        closeFinishOrderFragment()
        bagViewModel.createOrder(orderClient, obs)
    }

    override fun onCloseFinishOrderClickListener() {
        closeFinishOrderFragment()
    }

    override fun onFindConditionClickListener() {
        callFiltersFragment("condition")
    }

    override fun onFindWeekDeliveryClickListener() {
        // The week list is loaded before the fragment opens; the condition path sets no list here.
        filtersViewModel.filterList = bagViewModel.getWeeksDelivery()
        callFiltersFragment("weekDelivery")
    }

    override fun getWeekBalanceOf(reference: String) =
        bagViewModel.getWeekBalance(reference)

    override fun onCloseFilterClickListener() {
        closeFilterFragment()
    }

    override fun onFilterClickListener(name: String, description: String, typeFilter: String) {
        // Lowercasing lets the "weekDelivery" passed by callFiltersFragment match "weekdelivery".
        // Any other type writes nothing, but the filter still closes.
        when (typeFilter.toLowerCase()) {
            "condition" -> {
                // view!! throws if FinishOrderFragment is not showing, so a condition can only be
                // picked while that fragment is open.
                finishOrderFragment.view!!.findViewById<TextView>(R.id.txtCondition)
                    .text = name
                finishOrderFragment.view!!.findViewById<TextView>(R.id.txtConditionDescription)
                    .text = description
                bagViewModel.saveConditionBag(name)
            }
            "weekdelivery" -> {
                // saveDeliveryDateBag both stores the week and returns the text shown in txtWeek.
                finishOrderFragment.view!!.findViewById<TextView>(R.id.txtWeek)
                    .text = bagViewModel.saveDeliveryDateBag(name)
            }
        }

        closeFilterFragment()
    }

    override fun setupQuantBag(sql: String) {
        // Same reload sequence as a delete: view model change, list reload, adapter update,
        // totals.
        bagViewModel.setupQuantBag(sql)
        bagViewModel.setupBagList()
        bagAdapter.update(bagViewModel.bagList)
        updateFields()
    }

    /**
     * Throws if finishOrderFragment was never assigned, because lateinit is not guarded by let.
     * Only call after btnSetupOrder has opened it, or onAttachFragment has given it back.
     */
    private fun closeFinishOrderFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        finishOrderFragment.let {
            transaction.remove(finishOrderFragment).commit()
        }
    }

    private fun callMenuFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // A new MenuFragment replaces the current contents of coordinatorLayout on each press.
        menuFragment = MenuFragment()
        transaction.replace(R.id.coordinatorLayout, menuFragment)
        transaction.commit()
    }

    /**
     * Needs a prior callFiltersFragment or onAttachFragment, because filtersFragment is lateinit.
     */
    private fun closeFilterFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        filtersFragment.let {
            transaction.remove(filtersFragment).commit()
        }
    }

    private fun callFiltersFragment(typeFilter: String) {
        filtersViewModel.filterType = typeFilter
        val transaction = supportFragmentManager.beginTransaction()
        filtersFragment = FiltersFragment()
        // add, not replace, keeps FinishOrderFragment underneath with its view alive, so
        // onFilterClickListener can still write into it.
        transaction.add(R.id.coordinatorLayout, filtersFragment)
        transaction.commit()
    }

    /**
     * Runs only after the user confirms in basicAlert; it clears the bag and then refreshes the
     * list and totals.
     */
    private val positiveButtonClick: (DialogInterface, Int) -> Unit = { _, _ ->
        bagViewModel.deleteBagList()
        bagAdapter.update(bagViewModel.bagList)
        updateFields()
    }

    private fun basicAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Atenção")
        builder.setMessage("Tem certeza que deseja esvaziar a sacola?")
        builder.setPositiveButton(R.string.yes_button_dialog, positiveButtonClick)
        // A null listener means "no" just dismisses the dialog.
        builder.setNegativeButton(R.string.no_button_dialog, null)
        builder.show()
    }

    private fun errorAlert(errors: List<String>) {
        val builder = AlertDialog.Builder(this)
        var error = ""
        // Each error goes on its own line, e.g. ["a", "b"] becomes "\n- a\n- b" after the heading
        // text.
        errors.forEach {
            error += "\n- $it"
        }
        builder.setTitle("Atenção")
        builder.setMessage("Seguinte erros foram encontrados: $error")
        builder.setNegativeButton(R.string.ok_button_dialog, null)
        builder.show()
    }

    private fun successAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Sucesso")
        builder.setMessage("Pedido gerado com sucesso!!! \nAcesse a tela de pedidos para envia-lo.")
        builder.setNegativeButton(R.string.ok_button_dialog, null)
        builder.show()
    }

    private fun updateFields() {
        // Each call recomputes all three totals from the view model, so it must follow any change
        // to the bag.
        txtQuantUnit.text = "Quantidade itens: ${bagViewModel.getQuantUnitsSelected()}"
        txtQuantPairs.text = "Quantidade pares: ${bagViewModel.getQuantPairsSelected()}"
        txtValue.text = "Valor total: ${bagViewModel.getValuePairsSelected()}"

    }

    private fun binds() {
        bagViewModel.loading.observe(this, Observer {
            // A null value is ignored; true shows both the overlay and the spinner, and false
            // hides both with GONE.
            it?.let {
                viewLoadingBag.visibility = if (it) View.VISIBLE else View.GONE
                loadingBag.visibility = if (it) View.VISIBLE else View.GONE
            }
        })

        // An empty error list means the order was created successfully
        bagViewModel.error.observe(this, Observer {
            it?.let { errors ->
                if (errors.isNotEmpty()) {
                    errorAlert(errors)
                } else {
                    // A successful order empties the bag the same way a confirmed clear does, and
                    // then shows the success dialog.
                    bagViewModel.deleteBagList()
                    bagAdapter.update(bagViewModel.bagList)
                    updateFields()
                    successAlert()
                }
            }
        })
    }
}
