/*
 * Shows a filterable product list with a week selector and a bag toggle, and hosts picture, filter
 * and menu fragments in one shared container. The week key lives in the txtWeekSelected text view,
 * and the four filter selections live in their buttons' labels. Those texts are the screen's
 * state, read back when building queries, adding to the bag or looking up balances. Filter choices
 * arrive through onFilterClickListener, which resets lower levels, closes the filter fragment and
 * rebuilds the SQL query from the labels; the adapter is then handed the view model's refreshed
 * list.
 */
package com.app.freeway_lojista.ui.products

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.Balance
import com.app.freeway_lojista.database.model.Product
import com.app.freeway_lojista.ui.customViews.MenuFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for product cells, the picture fragment and the filter fragment, so those
 * collaborators call back here instead of changing the screen themselves.
 */
class ProductsActivity : AppCompatActivity(), CellProductsClickListener, PictureClickListener,
    CellProductsInterface, FilterClickListener {

    /**
     * Assigned in onCreate, and refreshed through update whenever the view model's list changes.
     */
    lateinit var productsAdapter: ProductsAdapter
    lateinit var pictureFragment: PicturesFragment
    lateinit var filtersFragment: FiltersFragment
    lateinit var menuFragment: MenuFragment
    private val productsViewModel : ProductsViewModel by viewModel()
    private val filtersViewModel : FiltersViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products)

        val view = this

        //setup UI
        val txtWeekSelected = findViewById<TextView>(R.id.txtWeekSelected)
        // The first week from the view model becomes the initial week key. updateSelectedWeek must
        // follow it, because it derives the description label from that text.
        txtWeekSelected.text = productsViewModel.getFirstWeekBalance()
        updateSelectedWeek()

        //setup recyclerView
        productsViewModel.setupProductsList()
        // The list is built before the adapter so the adapter starts with it. The activity itself
        // is passed as the context and as both callback interfaces.
        productsAdapter = ProductsAdapter(view, productsViewModel.productsList, this, this)
        findViewById<RecyclerView>(R.id.recyclerProducts).adapter = productsAdapter
        findViewById<RecyclerView>(R.id.recyclerProducts).layoutManager = LinearLayoutManager(view)

        //setup buttons
        findViewById<Button>(R.id.btnFamilySelected).setOnClickListener {
            // Each filter button opens the same fragment and sets a lowercase key that tells it
            // which level to list. onFilterClickListener matches the same keys.
            callFiltersFragment("familia")
        }

        findViewById<Button>(R.id.btnLineSelected).setOnClickListener {
            callFiltersFragment("linha")
        }

        findViewById<Button>(R.id.btnReferenceSelected).setOnClickListener {
            callFiltersFragment("referencia")
        }

        findViewById<Button>(R.id.btnSegmentSelected).setOnClickListener {
            callFiltersFragment("segmento")
        }

        findViewById<TextView>(R.id.txtWeekDescription).setOnClickListener {
            callFiltersFragment("semana")
        }

        findViewById<Button>(R.id.btnClearFilters).setOnClickListener {
            clearFilters()
        }

        findViewById<Button>(R.id.btnSideMenuProducts).setOnClickListener {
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
            is FiltersFragment -> filtersFragment = fragment
        }
    }

    override fun onCellClickListener(data: Product) {
        Toast.makeText(this,data.descriptionReference, Toast.LENGTH_SHORT).show()
    }

    override fun onPictureClickListener(data: Product) {
        Toast.makeText(this,data.reference, Toast.LENGTH_SHORT).show()
        val ft = supportFragmentManager.beginTransaction()
        // A new fragment is created per tap with the reference and its price, and replaces
        // whatever fragment currently occupies coordinatorLayout. The field keeps this instance so
        // onCloseClickListener can remove it.
        pictureFragment = PicturesFragment(data.reference,productsViewModel.getPriceProduct(data.reference))
        ft.replace(R.id.coordinatorLayout, pictureFragment)
        ft.commit()
    }

    override fun onCloseClickListener() {
        val ft = supportFragmentManager.beginTransaction()
        // This assumes pictureFragment was set by onPictureClickListener or onAttachFragment
        // first. Otherwise the lateinit access throws.
        ft.remove(pictureFragment).commit()
    }

    override fun onBagClickListener(data: Product) {
        // Toggles membership: a product already in the bag is deleted; otherwise it is inserted,
        // tagged with the currently selected week key.
        if (productsViewModel.verifyProductAddedBag(data)){
            productsViewModel.deleteToBag(data)
        }
        else{
            val txtWeekSelected = findViewById<TextView>(R.id.txtWeekSelected)
            productsViewModel.insertToBag(data,txtWeekSelected.text.toString())
        }
    }

    override fun verifyProductIsAddedBag(data: Product): Boolean {
        return productsViewModel.verifyProductAddedBag(data)
    }

    /**
     * Cells ask for the balance of the week currently shown, so changing the week and calling the
     * adapter's update makes them read new balances.
     */
    override fun getWeekBalanceOfProduct(reference: String): Balance? {
        val txtWeekSelected = findViewById<TextView>(R.id.txtWeekSelected)
        return productsViewModel.getWeekBalanceOfProduct(reference,txtWeekSelected.text.toString())
    }

    override fun verifyPrice(reference: String): String? {
        return productsViewModel.getPriceProduct(reference)
    }

    override fun onFilterClickListener(name: String, description: String, typeFilter: String) {

        // The filter levels form a chain: segment, family, line, reference. Picking one level
        // resets every level below it to its default label, and setupSqlFilter treats a default
        // label as no filter. For example, choosing segment X leaves only the segment clause, even
        // if a family was set before.
        when(typeFilter.toLowerCase())
        {
            "semana" ->
            {
                findViewById<TextView>(R.id.txtWeekSelected).text = name
                updateSelectedWeek()
                // Only week changes refresh the adapter here; the SQL rebuild below refreshes it
                // again for every type.
                productsAdapter.update(productsViewModel.productsList)
            }
            "segmento" ->
            {
                findViewById<Button>(R.id.btnSegmentSelected).text = name

                findViewById<Button>(R.id.btnFamilySelected).text = "Familia"
                findViewById<Button>(R.id.btnLineSelected).text = "Linha"
                findViewById<Button>(R.id.btnReferenceSelected).text = "Referencia"
            }
            "familia" ->
            {
                findViewById<Button>(R.id.btnFamilySelected).text = name

                findViewById<Button>(R.id.btnLineSelected).text = "Linha"
                findViewById<Button>(R.id.btnReferenceSelected).text = "Referencia"
            }
            "linha" ->
            {
                findViewById<Button>(R.id.btnLineSelected).text = name

                findViewById<Button>(R.id.btnReferenceSelected).text = "Referencia"
            }
            "referencia" ->
            {
                findViewById<Button>(R.id.btnReferenceSelected).text = name
            }
        }
        // This assumes filtersFragment was set by callFiltersFragment or onAttachFragment.
        // Otherwise the lateinit access throws.
        closeFilterFragment()
        // Runs for every filter type, including a week change, although the product query itself
        // does not use the week.
        setupSqlFilter()
    }

    override fun onCloseFilterClickListener() {
        closeFilterFragment()
    }

    private fun callFiltersFragment(typeFilter : String){

        // The current selections are stored before the fragment is created, so it can narrow its
        // choices by the levels above the one being picked. The reference label is not passed.
        filtersViewModel.filterType = typeFilter
        filtersViewModel.segmentSelected = findViewById<Button>(R.id.btnSegmentSelected).text.toString()
        filtersViewModel.familySelected = findViewById<Button>(R.id.btnFamilySelected).text.toString()
        filtersViewModel.lineSelected = findViewById<Button>(R.id.btnLineSelected).text.toString()

        val ft = supportFragmentManager.beginTransaction()
        filtersFragment = FiltersFragment()
        ft.replace(R.id.coordinatorLayout, filtersFragment)
        ft.commit()

    }

    private fun callMenuFragment(){

        val ft = supportFragmentManager.beginTransaction()
        // The menu replaces any picture or filter fragment currently in coordinatorLayout, since
        // every fragment here uses that container.
        menuFragment = MenuFragment()
        ft.replace(R.id.coordinatorLayout, menuFragment)
        ft.commit()

    }

    private fun closeFilterFragment(){
        val ft = supportFragmentManager.beginTransaction()
        ft.remove(filtersFragment).commit()
    }

    // builds the product query from the filter buttons that differ from their default labels
    private fun setupSqlFilter()
    {
        // Only boxes of type F or A are listed, and each chosen level appends an equality clause
        // on its column.
        var sqlFilter = "select * from product where boxType in ('F','A') "

        // Labels are compared to the default texts, so an option whose name equals its default
        // label counts as unselected.
        if(findViewById<Button>(R.id.btnSegmentSelected).text != "Segmento"){
            // Single quotes in a label are doubled, so a label D'Or becomes 'D''Or' inside the SQL
            // string literal.
            sqlFilter +=  "and segment == '${findViewById<Button>(R.id.btnSegmentSelected).text.toString().replace("'", "''")}'"
        }

        if(findViewById<Button>(R.id.btnFamilySelected).text != "Familia"){
            sqlFilter +=  "and descriptionFamily == '${findViewById<Button>(R.id.btnFamilySelected).text.toString().replace("'", "''")}'"
        }

        if(findViewById<Button>(R.id.btnLineSelected).text != "Linha"){
            sqlFilter +=  "and descriptionLine == '${findViewById<Button>(R.id.btnLineSelected).text.toString().replace("'", "''")}'"
        }

        if(findViewById<Button>(R.id.btnReferenceSelected).text != "Referencia"){
            sqlFilter +=  "and mainReference == '${findViewById<Button>(R.id.btnReferenceSelected).text.toString().replace("'", "''")}'"
        }

        // productsList is read again after the query, so the adapter gets whatever list the view
        // model now holds.
        productsViewModel.setupFilteredProductsList(sqlFilter)
        productsAdapter.update(productsViewModel.productsList)
    }

    private fun clearFilters()
    {
        // Resetting to the default labels makes setupSqlFilter drop every level clause, leaving
        // only the box-type condition. The week is not reset.
        findViewById<Button>(R.id.btnSegmentSelected).text = "Segmento"
        findViewById<Button>(R.id.btnFamilySelected).text = "Familia"
        findViewById<Button>(R.id.btnLineSelected).text = "Linha"
        findViewById<Button>(R.id.btnReferenceSelected).text = "Referencia"
        setupSqlFilter()
    }

    private fun updateSelectedWeek(){
        // The view model converts the week key in txtWeekSelected into the description shown after
        // the SEMANA prefix.
        findViewById<TextView>(R.id.txtWeekDescription).text = "SEMANA ${productsViewModel.getWeekDescriptionBalance(findViewById<TextView>(R.id.txtWeekSelected).text.toString())}"
    }
}
