/*
 * Builds an editable grid of quantity slots for one Bag. Each slot is made of a label, a count and
 * two buttons, all looked up by id in the card_setup_grid_bag layout. Everything happens in
 * initView, in this order: inflate the layout into this FrameLayout, find the slot views, style
 * the buttons and attach listeners, hide every slot, write the starting counts, then show again
 * only the slots of one grid type. The class declares no fields. Each click listener gets its own
 * references to its slot's count view, the Bag and the CellBagInterface, so all listeners share
 * one Bag object.
 */
package com.app.freeway_lojista.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface
import java.util.Locale

/**
 * Extends FrameLayout so the inflated card becomes a child of this view. None of the constructors
 * inflate the layout or read an attribute, so the view shows nothing until initView has been
 * called.
 */
class SetupGridView:FrameLayout {
    /**
     * Used when the view is created from code. It only forwards to FrameLayout, so the caller
     * still has to call initView before any slot appears.
     */
    constructor(context: Context): super(context)
    /**
     * Layout inflation calls the (Context, AttributeSet) constructor, so this is the one used when
     * the view is declared in XML. A call with only a Context picks the one-argument constructor
     * above, because Kotlin prefers the overload that needs no default value. Whichever
     * constructor runs, attr is passed on to FrameLayout and never read here.
     */
    constructor(context: Context, attr: AttributeSet? = null): super(context, attr)
    /**
     * Forwards a default style attribute to FrameLayout. As with the other constructors, nothing
     * in this class reads attrs or the style, so styling the custom view in XML changes only
     * FrameLayout's own properties.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Builds the grid for one Bag. Slot N (1 to 20) has a label, a count shown from
     * bagProduct.quantN, and a plus and a minus button. Only the slots that gridType selects stay
     * visible. Every change to a count is stored through cellInterface.setupQuantBag.
     */
    fun initView(gridType: String, bagProduct: Bag, cellInterface: CellBagInterface) {
        // Used only for the id lookups below. After initView returns, no view found here is kept
        // by this class. The click listeners are what keep the count views, the Bag and the
        // interface reachable for as long as the buttons exist.
        val rootView: View
        // The inflater comes from the context this view was constructed with, so the inflated card
        // is styled with that context's theme.
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true and a non-null root, inflate returns the root, so rootView is
        // this FrameLayout and every lookup below searches its whole tree. Each call to initView
        // adds one more copy of the layout, so it is meant to run once per instance.
        rootView = inflater.inflate(R.layout.card_setup_grid_bag, this, true)
        // Label views for slots 1 to 20. The number in each id is the slot number used throughout
        // the method. Every id looked up here and below must exist in card_setup_grid_bag:
        // findViewById returns null for a missing id, and the first call on that view later in
        // this method would then throw a NullPointerException.
        val txtGridDescQuant1 = rootView.findViewById<TextView>(R.id.txtGridDescQuant1)
        val txtGridDescQuant2 = rootView.findViewById<TextView>(R.id.txtGridDescQuant2)
        val txtGridDescQuant3 = rootView.findViewById<TextView>(R.id.txtGridDescQuant3)
        val txtGridDescQuant4 = rootView.findViewById<TextView>(R.id.txtGridDescQuant4)
        val txtGridDescQuant5 = rootView.findViewById<TextView>(R.id.txtGridDescQuant5)
        val txtGridDescQuant6 = rootView.findViewById<TextView>(R.id.txtGridDescQuant6)
        val txtGridDescQuant7 = rootView.findViewById<TextView>(R.id.txtGridDescQuant7)
        val txtGridDescQuant8 = rootView.findViewById<TextView>(R.id.txtGridDescQuant8)
        val txtGridDescQuant9 = rootView.findViewById<TextView>(R.id.txtGridDescQuant9)
        val txtGridDescQuant10 = rootView.findViewById<TextView>(R.id.txtGridDescQuant10)
        val txtGridDescQuant11 = rootView.findViewById<TextView>(R.id.txtGridDescQuant11)
        val txtGridDescQuant12 = rootView.findViewById<TextView>(R.id.txtGridDescQuant12)
        val txtGridDescQuant13 = rootView.findViewById<TextView>(R.id.txtGridDescQuant13)
        val txtGridDescQuant14 = rootView.findViewById<TextView>(R.id.txtGridDescQuant14)
        val txtGridDescQuant15 = rootView.findViewById<TextView>(R.id.txtGridDescQuant15)
        val txtGridDescQuant16 = rootView.findViewById<TextView>(R.id.txtGridDescQuant16)
        val txtGridDescQuant17 = rootView.findViewById<TextView>(R.id.txtGridDescQuant17)
        val txtGridDescQuant18 = rootView.findViewById<TextView>(R.id.txtGridDescQuant18)
        val txtGridDescQuant19 = rootView.findViewById<TextView>(R.id.txtGridDescQuant19)
        val txtGridDescQuant20 = rootView.findViewById<TextView>(R.id.txtGridDescQuant20)

        // Plus buttons for slots 1 to 20. The number in the id ties each button to the count view,
        // the listener class and the Bag field with the same number, so a wrong index here would
        // change another slot's count.
        val btnSumQuant1 = rootView.findViewById<Button>(R.id.btnSumQuant1)
        val btnSumQuant2 = rootView.findViewById<Button>(R.id.btnSumQuant2)
        val btnSumQuant3 = rootView.findViewById<Button>(R.id.btnSumQuant3)
        val btnSumQuant4 = rootView.findViewById<Button>(R.id.btnSumQuant4)
        val btnSumQuant5 = rootView.findViewById<Button>(R.id.btnSumQuant5)
        val btnSumQuant6 = rootView.findViewById<Button>(R.id.btnSumQuant6)
        val btnSumQuant7 = rootView.findViewById<Button>(R.id.btnSumQuant7)
        val btnSumQuant8 = rootView.findViewById<Button>(R.id.btnSumQuant8)
        val btnSumQuant9 = rootView.findViewById<Button>(R.id.btnSumQuant9)
        val btnSumQuant10 = rootView.findViewById<Button>(R.id.btnSumQuant10)
        val btnSumQuant11 = rootView.findViewById<Button>(R.id.btnSumQuant11)
        val btnSumQuant12 = rootView.findViewById<Button>(R.id.btnSumQuant12)
        val btnSumQuant13 = rootView.findViewById<Button>(R.id.btnSumQuant13)
        val btnSumQuant14 = rootView.findViewById<Button>(R.id.btnSumQuant14)
        val btnSumQuant15 = rootView.findViewById<Button>(R.id.btnSumQuant15)
        val btnSumQuant16 = rootView.findViewById<Button>(R.id.btnSumQuant16)
        val btnSumQuant17 = rootView.findViewById<Button>(R.id.btnSumQuant17)
        val btnSumQuant18 = rootView.findViewById<Button>(R.id.btnSumQuant18)
        val btnSumQuant19 = rootView.findViewById<Button>(R.id.btnSumQuant19)
        val btnSumQuant20 = rootView.findViewById<Button>(R.id.btnSumQuant20)
        // Minus buttons, one per slot, found the same way and numbered the same way as the plus
        // buttons above.
        val btnSubQuant1 = rootView.findViewById<Button>(R.id.btnSubQuant1)
        val btnSubQuant2 = rootView.findViewById<Button>(R.id.btnSubQuant2)
        val btnSubQuant3 = rootView.findViewById<Button>(R.id.btnSubQuant3)
        val btnSubQuant4 = rootView.findViewById<Button>(R.id.btnSubQuant4)
        val btnSubQuant5 = rootView.findViewById<Button>(R.id.btnSubQuant5)
        val btnSubQuant6 = rootView.findViewById<Button>(R.id.btnSubQuant6)
        val btnSubQuant7 = rootView.findViewById<Button>(R.id.btnSubQuant7)
        val btnSubQuant8 = rootView.findViewById<Button>(R.id.btnSubQuant8)
        val btnSubQuant9 = rootView.findViewById<Button>(R.id.btnSubQuant9)
        val btnSubQuant10 = rootView.findViewById<Button>(R.id.btnSubQuant10)
        val btnSubQuant11 = rootView.findViewById<Button>(R.id.btnSubQuant11)
        val btnSubQuant12 = rootView.findViewById<Button>(R.id.btnSubQuant12)
        val btnSubQuant13 = rootView.findViewById<Button>(R.id.btnSubQuant13)
        val btnSubQuant14 = rootView.findViewById<Button>(R.id.btnSubQuant14)
        val btnSubQuant15 = rootView.findViewById<Button>(R.id.btnSubQuant15)
        val btnSubQuant16 = rootView.findViewById<Button>(R.id.btnSubQuant16)
        val btnSubQuant17 = rootView.findViewById<Button>(R.id.btnSubQuant17)
        val btnSubQuant18 = rootView.findViewById<Button>(R.id.btnSubQuant18)
        val btnSubQuant19 = rootView.findViewById<Button>(R.id.btnSubQuant19)
        val btnSubQuant20 = rootView.findViewById<Button>(R.id.btnSubQuant20)
        // Sets the add drawable from code on all 20 plus buttons. setBackgroundResource replaces
        // the whole background drawable, so what the buttons look like no longer depends on any
        // background the layout gives them.
        btnSumQuant1.setBackgroundResource(R.drawable.add)
        btnSumQuant2.setBackgroundResource(R.drawable.add)
        btnSumQuant3.setBackgroundResource(R.drawable.add)
        btnSumQuant4.setBackgroundResource(R.drawable.add)
        btnSumQuant5.setBackgroundResource(R.drawable.add)
        btnSumQuant6.setBackgroundResource(R.drawable.add)
        btnSumQuant7.setBackgroundResource(R.drawable.add)
        btnSumQuant8.setBackgroundResource(R.drawable.add)
        btnSumQuant9.setBackgroundResource(R.drawable.add)
        btnSumQuant10.setBackgroundResource(R.drawable.add)
        btnSumQuant11.setBackgroundResource(R.drawable.add)
        btnSumQuant12.setBackgroundResource(R.drawable.add)
        btnSumQuant13.setBackgroundResource(R.drawable.add)
        btnSumQuant14.setBackgroundResource(R.drawable.add)
        btnSumQuant15.setBackgroundResource(R.drawable.add)
        btnSumQuant16.setBackgroundResource(R.drawable.add)
        btnSumQuant17.setBackgroundResource(R.drawable.add)
        btnSumQuant18.setBackgroundResource(R.drawable.add)
        btnSumQuant19.setBackgroundResource(R.drawable.add)
        btnSumQuant20.setBackgroundResource(R.drawable.add)

        // Same step for the minus buttons with the sub drawable. Together with the block above,
        // these 40 calls style every button in the grid.
        btnSubQuant1.setBackgroundResource(R.drawable.sub)
        btnSubQuant2.setBackgroundResource(R.drawable.sub)
        btnSubQuant3.setBackgroundResource(R.drawable.sub)
        btnSubQuant4.setBackgroundResource(R.drawable.sub)
        btnSubQuant5.setBackgroundResource(R.drawable.sub)
        btnSubQuant6.setBackgroundResource(R.drawable.sub)
        btnSubQuant7.setBackgroundResource(R.drawable.sub)
        btnSubQuant8.setBackgroundResource(R.drawable.sub)
        btnSubQuant9.setBackgroundResource(R.drawable.sub)
        btnSubQuant10.setBackgroundResource(R.drawable.sub)
        btnSubQuant11.setBackgroundResource(R.drawable.sub)
        btnSubQuant12.setBackgroundResource(R.drawable.sub)
        btnSubQuant13.setBackgroundResource(R.drawable.sub)
        btnSubQuant14.setBackgroundResource(R.drawable.sub)
        btnSubQuant15.setBackgroundResource(R.drawable.sub)
        btnSubQuant16.setBackgroundResource(R.drawable.sub)
        btnSubQuant17.setBackgroundResource(R.drawable.sub)
        btnSubQuant18.setBackgroundResource(R.drawable.sub)
        btnSubQuant19.setBackgroundResource(R.drawable.sub)
        btnSubQuant20.setBackgroundResource(R.drawable.sub)

        // Count views, one per slot. The listeners below receive these views, and these are the
        // views whose text is set from the Bag further down. So the listener for slot N and the
        // number shown in slot N always use the same TextView.
        val txtQuant1  = rootView.findViewById<TextView>(R.id.txtGridQuant1)
        val txtQuant2  = rootView.findViewById<TextView>(R.id.txtGridQuant2)
        val txtQuant3  = rootView.findViewById<TextView>(R.id.txtGridQuant3)
        val txtQuant4  = rootView.findViewById<TextView>(R.id.txtGridQuant4)
        val txtQuant5  = rootView.findViewById<TextView>(R.id.txtGridQuant5)
        val txtQuant6  = rootView.findViewById<TextView>(R.id.txtGridQuant6)
        val txtQuant7  = rootView.findViewById<TextView>(R.id.txtGridQuant7)
        val txtQuant8  = rootView.findViewById<TextView>(R.id.txtGridQuant8)
        val txtQuant9  = rootView.findViewById<TextView>(R.id.txtGridQuant9)
        val txtQuant10 = rootView.findViewById<TextView>(R.id.txtGridQuant10)
        val txtQuant11 = rootView.findViewById<TextView>(R.id.txtGridQuant11)
        val txtQuant12 = rootView.findViewById<TextView>(R.id.txtGridQuant12)
        val txtQuant13 = rootView.findViewById<TextView>(R.id.txtGridQuant13)
        val txtQuant14 = rootView.findViewById<TextView>(R.id.txtGridQuant14)
        val txtQuant15 = rootView.findViewById<TextView>(R.id.txtGridQuant15)
        val txtQuant16 = rootView.findViewById<TextView>(R.id.txtGridQuant16)
        val txtQuant17 = rootView.findViewById<TextView>(R.id.txtGridQuant17)
        val txtQuant18 = rootView.findViewById<TextView>(R.id.txtGridQuant18)
        val txtQuant19 = rootView.findViewById<TextView>(R.id.txtGridQuant19)
        val txtQuant20 = rootView.findViewById<TextView>(R.id.txtGridQuant20)

        // A plus press adds 1 to the count shown in the matching slot and stores it through
        // cellInterface.setupQuantBag, which also recomputes the bag's totals.
        btnSumQuant1.setOnClickListener(IncreaseQuant1ClickListener(txtQuant1, bagProduct, cellInterface))
        // Each slot gets its own listener class, so the class decides which slot a press belongs
        // to; no index is read from the button. All plus listeners receive the same bagProduct and
        // cellInterface instances. Listeners are attached before the views are hidden. That order
        // does not matter, because setting a view to GONE does not remove its listener.
        btnSumQuant2.setOnClickListener(IncreaseQuant2ClickListener(txtQuant2, bagProduct, cellInterface))
        btnSumQuant3.setOnClickListener(IncreaseQuant3ClickListener(txtQuant3, bagProduct, cellInterface))
        btnSumQuant4.setOnClickListener(IncreaseQuant4ClickListener(txtQuant4, bagProduct, cellInterface))
        btnSumQuant5.setOnClickListener(IncreaseQuant5ClickListener(txtQuant5, bagProduct, cellInterface))
        btnSumQuant6.setOnClickListener(IncreaseQuant6ClickListener(txtQuant6, bagProduct, cellInterface))
        btnSumQuant7.setOnClickListener(IncreaseQuant7ClickListener(txtQuant7, bagProduct, cellInterface))
        btnSumQuant8.setOnClickListener(IncreaseQuant8ClickListener(txtQuant8, bagProduct, cellInterface))
        btnSumQuant9.setOnClickListener(IncreaseQuant9ClickListener(txtQuant9, bagProduct, cellInterface))
        btnSumQuant10.setOnClickListener(IncreaseQuant10ClickListener(txtQuant10, bagProduct, cellInterface))
        btnSumQuant11.setOnClickListener(IncreaseQuant11ClickListener(txtQuant11, bagProduct, cellInterface))
        btnSumQuant12.setOnClickListener(IncreaseQuant12ClickListener(txtQuant12, bagProduct, cellInterface))
        btnSumQuant13.setOnClickListener(IncreaseQuant13ClickListener(txtQuant13, bagProduct, cellInterface))
        btnSumQuant14.setOnClickListener(IncreaseQuant14ClickListener(txtQuant14, bagProduct, cellInterface))
        btnSumQuant15.setOnClickListener(IncreaseQuant15ClickListener(txtQuant15, bagProduct, cellInterface))
        btnSumQuant16.setOnClickListener(IncreaseQuant16ClickListener(txtQuant16, bagProduct, cellInterface))
        btnSumQuant17.setOnClickListener(IncreaseQuant17ClickListener(txtQuant17, bagProduct, cellInterface))
        btnSumQuant18.setOnClickListener(IncreaseQuant18ClickListener(txtQuant18, bagProduct, cellInterface))
        btnSumQuant19.setOnClickListener(IncreaseQuant19ClickListener(txtQuant19, bagProduct, cellInterface))


        // Minus presses mirror the plus presses, never going below 0. Listeners are attached for every slot
        // whatever the grid type. GONE views receive no touches, so only the slots a type shows
        // can change.
        btnSubQuant1.setOnClickListener(DecreaseQuant1ClickListener(txtQuant1, bagProduct, cellInterface))
        // The minus listeners take the same three arguments as the plus listeners. A plus press
        // and a minus press on one slot therefore work on the same TextView and the same Bag
        // object.
        btnSubQuant2.setOnClickListener(DecreaseQuant2ClickListener(txtQuant2, bagProduct, cellInterface))
        btnSubQuant3.setOnClickListener(DecreaseQuant3ClickListener(txtQuant3, bagProduct, cellInterface))
        btnSubQuant4.setOnClickListener(DecreaseQuant4ClickListener(txtQuant4, bagProduct, cellInterface))
        btnSubQuant5.setOnClickListener(DecreaseQuant5ClickListener(txtQuant5, bagProduct, cellInterface))
        btnSubQuant6.setOnClickListener(DecreaseQuant6ClickListener(txtQuant6, bagProduct, cellInterface))
        btnSubQuant7.setOnClickListener(DecreaseQuant7ClickListener(txtQuant7, bagProduct, cellInterface))
        btnSubQuant8.setOnClickListener(DecreaseQuant8ClickListener(txtQuant8, bagProduct, cellInterface))
        btnSubQuant9.setOnClickListener(DecreaseQuant9ClickListener(txtQuant9, bagProduct, cellInterface))
        btnSubQuant10.setOnClickListener(DecreaseQuant10ClickListener(txtQuant10, bagProduct, cellInterface))
        btnSubQuant11.setOnClickListener(DecreaseQuant11ClickListener(txtQuant11, bagProduct, cellInterface))
        btnSubQuant12.setOnClickListener(DecreaseQuant12ClickListener(txtQuant12, bagProduct, cellInterface))
        btnSubQuant13.setOnClickListener(DecreaseQuant13ClickListener(txtQuant13, bagProduct, cellInterface))
        btnSubQuant14.setOnClickListener(DecreaseQuant14ClickListener(txtQuant14, bagProduct, cellInterface))
        btnSubQuant15.setOnClickListener(DecreaseQuant15ClickListener(txtQuant15, bagProduct, cellInterface))
        btnSubQuant16.setOnClickListener(DecreaseQuant16ClickListener(txtQuant16, bagProduct, cellInterface))
        btnSubQuant17.setOnClickListener(DecreaseQuant17ClickListener(txtQuant17, bagProduct, cellInterface))
        btnSubQuant18.setOnClickListener(DecreaseQuant18ClickListener(txtQuant18, bagProduct, cellInterface))
        btnSubQuant19.setOnClickListener(DecreaseQuant19ClickListener(txtQuant19, bagProduct, cellInterface))

        // Hides every view of every slot before a grid type is applied. The branches below only
        // ever set VISIBLE and never GONE. Without this step, any slot the layout shows by default
        // would stay on screen for grid types that don't use it. GONE, unlike INVISIBLE, also
        // takes the hidden slots out of layout so they leave no gaps.
        btnSubQuant1.setVisibility(View.GONE)
        btnSubQuant2.setVisibility(View.GONE)
        btnSubQuant3.setVisibility(View.GONE)
        btnSubQuant4.setVisibility(View.GONE)
        btnSubQuant5.setVisibility(View.GONE)
        btnSubQuant6.setVisibility(View.GONE)
        btnSubQuant7.setVisibility(View.GONE)
        btnSubQuant8.setVisibility(View.GONE)
        btnSubQuant9.setVisibility(View.GONE)
        btnSubQuant10.setVisibility(View.GONE)
        btnSubQuant11.setVisibility(View.GONE)
        btnSubQuant12.setVisibility(View.GONE)
        btnSubQuant13.setVisibility(View.GONE)
        btnSubQuant14.setVisibility(View.GONE)
        btnSubQuant15.setVisibility(View.GONE)
        btnSubQuant16.setVisibility(View.GONE)
        btnSubQuant17.setVisibility(View.GONE)
        btnSubQuant18.setVisibility(View.GONE)
        btnSubQuant19.setVisibility(View.GONE)
        btnSubQuant20.setVisibility(View.GONE)

        // Plus buttons are hidden the same way. A hidden button keeps the listener attached above,
        // so it works as soon as a grid type makes it visible, with no further setup.
        btnSumQuant1.setVisibility(View.GONE)
        btnSumQuant2.setVisibility(View.GONE)
        btnSumQuant3.setVisibility(View.GONE)
        btnSumQuant4.setVisibility(View.GONE)
        btnSumQuant5.setVisibility(View.GONE)
        btnSumQuant6.setVisibility(View.GONE)
        btnSumQuant7.setVisibility(View.GONE)
        btnSumQuant8.setVisibility(View.GONE)
        btnSumQuant9.setVisibility(View.GONE)
        btnSumQuant10.setVisibility(View.GONE)
        btnSumQuant11.setVisibility(View.GONE)
        btnSumQuant12.setVisibility(View.GONE)
        btnSumQuant13.setVisibility(View.GONE)
        btnSumQuant14.setVisibility(View.GONE)
        btnSumQuant15.setVisibility(View.GONE)
        btnSumQuant16.setVisibility(View.GONE)
        btnSumQuant17.setVisibility(View.GONE)
        btnSumQuant18.setVisibility(View.GONE)
        btnSumQuant19.setVisibility(View.GONE)
        btnSumQuant20.setVisibility(View.GONE)

        // Labels are hidden too. Their text stays as the layout defines it, except for the three
        // branches below that each overwrite one label.
        txtGridDescQuant1.setVisibility(View.GONE)
        txtGridDescQuant2.setVisibility(View.GONE)
        txtGridDescQuant3.setVisibility(View.GONE)
        txtGridDescQuant4.setVisibility(View.GONE)
        txtGridDescQuant5.setVisibility(View.GONE)
        txtGridDescQuant6.setVisibility(View.GONE)
        txtGridDescQuant7.setVisibility(View.GONE)
        txtGridDescQuant8.setVisibility(View.GONE)
        txtGridDescQuant9.setVisibility(View.GONE)
        txtGridDescQuant10.setVisibility(View.GONE)
        txtGridDescQuant11.setVisibility(View.GONE)
        txtGridDescQuant12.setVisibility(View.GONE)
        txtGridDescQuant13.setVisibility(View.GONE)
        txtGridDescQuant14.setVisibility(View.GONE)
        txtGridDescQuant15.setVisibility(View.GONE)
        txtGridDescQuant16.setVisibility(View.GONE)
        txtGridDescQuant17.setVisibility(View.GONE)
        txtGridDescQuant18.setVisibility(View.GONE)
        txtGridDescQuant19.setVisibility(View.GONE)
        txtGridDescQuant20.setVisibility(View.GONE)

        // Count views are hidden last. The order of these four hiding blocks doesn't matter, as
        // long as all of them run before the when.
        txtQuant1.setVisibility(View.GONE)
        txtQuant2.setVisibility(View.GONE)
        txtQuant3.setVisibility(View.GONE)
        txtQuant4.setVisibility(View.GONE)
        txtQuant5.setVisibility(View.GONE)
        txtQuant6.setVisibility(View.GONE)
        txtQuant7.setVisibility(View.GONE)
        txtQuant8.setVisibility(View.GONE)
        txtQuant9.setVisibility(View.GONE)
        txtQuant10.setVisibility(View.GONE)
        txtQuant11.setVisibility(View.GONE)
        txtQuant12.setVisibility(View.GONE)
        txtQuant13.setVisibility(View.GONE)
        txtQuant14.setVisibility(View.GONE)
        txtQuant15.setVisibility(View.GONE)
        txtQuant16.setVisibility(View.GONE)
        txtQuant17.setVisibility(View.GONE)
        txtQuant18.setVisibility(View.GONE)
        txtQuant19.setVisibility(View.GONE)
        txtQuant20.setVisibility(View.GONE)

        // Starting counts go into the count views whether they are hidden or not, so any slot a
        // grid type shows already holds its Bag value. For example, slot 9 is shown by types C, D,
        // H, I, K, L, M and N, and in each of them it starts from bagProduct.quant9. The text is
        // exactly what the field's toString returns.
        txtQuant1.text = bagProduct.quant1.toString()
        txtQuant2.text = bagProduct.quant2.toString()
        txtQuant3.text = bagProduct.quant3.toString()
        txtQuant4.text = bagProduct.quant4.toString()
        txtQuant5.text = bagProduct.quant5.toString()
        txtQuant6.text = bagProduct.quant6.toString()
        txtQuant7.text = bagProduct.quant7.toString()
        txtQuant8.text = bagProduct.quant8.toString()
        txtQuant9.text = bagProduct.quant9.toString()
        txtQuant10.text = bagProduct.quant10.toString()
        txtQuant11.text = bagProduct.quant11.toString()
        txtQuant12.text = bagProduct.quant12.toString()
        txtQuant13.text = bagProduct.quant13.toString()
        txtQuant14.text = bagProduct.quant14.toString()
        txtQuant15.text = bagProduct.quant15.toString()
        txtQuant16.text = bagProduct.quant16.toString()
        txtQuant17.text = bagProduct.quant17.toString()
        txtQuant18.text = bagProduct.quant18.toString()
        txtQuant19.text = bagProduct.quant19.toString()
        txtQuant20.text = "0"

        //Exibe apenas as células usadas por cada tipo de grade
        when (gridType.uppercase(Locale.ROOT)) {
            "A" -> {
                txtQuant1.visibility = View.VISIBLE
                txtGridDescQuant1.visibility = View.VISIBLE

                // A slot's buttons are shown separately from its count and label, so each branch
                // must list all four views for every slot it uses. If the minus or plus button
                // were left out, that slot would show its count but could not be changed by that
                // button, since a GONE view receives no clicks.
                btnSubQuant1.visibility = View.VISIBLE
                btnSumQuant1.visibility = View.VISIBLE

                // Only branches A, H and J overwrite a label, and each overwrites one. Here slot 1
                // gets the fixed text "UN". Every other visible label keeps the text from the
                // layout, because no other line of this method sets label text.
                txtGridDescQuant1.text = "UN"
            }
            "B" -> {
                // Type B shows slots 1 to 3, three slots. Unlike type A, it leaves slot 1's label
                // as the layout defines it, so the same slot can carry different label text
                // depending on the type.
                txtQuant1.visibility = View.VISIBLE
                txtGridDescQuant1.visibility = View.VISIBLE
                txtQuant2.visibility = View.VISIBLE
                txtGridDescQuant2.visibility = View.VISIBLE
                txtQuant3.visibility = View.VISIBLE
                txtGridDescQuant3.visibility = View.VISIBLE

                btnSubQuant1.visibility = View.VISIBLE
                btnSumQuant1.visibility = View.VISIBLE
                btnSubQuant2.visibility = View.VISIBLE
                btnSumQuant2.visibility = View.VISIBLE
                btnSubQuant3.visibility = View.VISIBLE
                btnSumQuant3.visibility = View.VISIBLE
            }
            "C" -> {
                // Type C shows the eight slots 8 to 15. Every branch shows one unbroken run of
                // slot numbers, so each type can be read as a first and a last slot. Here those
                // are 8 and 15, and 15 minus 8 plus 1 gives the eight slots listed.
                txtQuant8.visibility = View.VISIBLE
                txtGridDescQuant8.visibility = View.VISIBLE
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE
                txtQuant11.visibility = View.VISIBLE
                txtGridDescQuant11.visibility = View.VISIBLE
                txtQuant12.visibility = View.VISIBLE
                txtGridDescQuant12.visibility = View.VISIBLE
                txtQuant13.visibility = View.VISIBLE
                txtGridDescQuant13.visibility = View.VISIBLE
                txtQuant14.visibility = View.VISIBLE
                txtGridDescQuant14.visibility = View.VISIBLE
                txtQuant15.visibility = View.VISIBLE
                txtGridDescQuant15.visibility = View.VISIBLE

                btnSubQuant8.visibility = View.VISIBLE
                btnSumQuant8.visibility = View.VISIBLE
                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
                btnSubQuant11.visibility = View.VISIBLE
                btnSumQuant11.visibility = View.VISIBLE
                btnSubQuant12.visibility = View.VISIBLE
                btnSumQuant12.visibility = View.VISIBLE
                btnSubQuant13.visibility = View.VISIBLE
                btnSumQuant13.visibility = View.VISIBLE
                btnSubQuant14.visibility = View.VISIBLE
                btnSumQuant14.visibility = View.VISIBLE
                btnSubQuant15.visibility = View.VISIBLE
                btnSumQuant15.visibility = View.VISIBLE
            }
            "D" -> {
                // Type D shows slots 5 to 10, six slots. Many types share a slot. Slot 8, for
                // example, is shown by C, D, H, I, K, L and N, and in each it starts from quant8
                // and is wired to the same slot 8 listeners. Changing how one slot is set up
                // therefore affects every type that shows it.
                txtQuant5.visibility = View.VISIBLE
                txtGridDescQuant5.visibility = View.VISIBLE
                txtQuant6.visibility = View.VISIBLE
                txtGridDescQuant6.visibility = View.VISIBLE
                txtQuant7.visibility = View.VISIBLE
                txtGridDescQuant7.visibility = View.VISIBLE
                txtQuant8.visibility = View.VISIBLE
                txtGridDescQuant8.visibility = View.VISIBLE
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE

                btnSubQuant5.visibility = View.VISIBLE
                btnSumQuant5.visibility = View.VISIBLE
                btnSubQuant6.visibility = View.VISIBLE
                btnSumQuant6.visibility = View.VISIBLE
                btnSubQuant7.visibility = View.VISIBLE
                btnSumQuant7.visibility = View.VISIBLE
                btnSubQuant8.visibility = View.VISIBLE
                btnSumQuant8.visibility = View.VISIBLE
                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
            }
            "E" -> {
                // Type E shows slots 16 to 19, four slots, which are the highest-numbered slots
                // that any branch turns on.
                txtQuant16.visibility = View.VISIBLE
                txtGridDescQuant16.visibility = View.VISIBLE
                txtQuant17.visibility = View.VISIBLE
                txtGridDescQuant17.visibility = View.VISIBLE
                txtQuant18.visibility = View.VISIBLE
                txtGridDescQuant18.visibility = View.VISIBLE
                txtQuant19.visibility = View.VISIBLE
                txtGridDescQuant19.visibility = View.VISIBLE

                btnSubQuant16.visibility = View.VISIBLE
                btnSumQuant16.visibility = View.VISIBLE
                btnSubQuant17.visibility = View.VISIBLE
                btnSumQuant17.visibility = View.VISIBLE
                btnSubQuant18.visibility = View.VISIBLE
                btnSumQuant18.visibility = View.VISIBLE
                btnSubQuant19.visibility = View.VISIBLE
                btnSumQuant19.visibility = View.VISIBLE
            }
            "F" -> {
                // Type F shows only slots 16 and 17, a subset of type E's slots. Both types start
                // from bagProduct.quant16 and quant17 and use the same slot 16 and 17 listeners.
                txtQuant16.visibility = View.VISIBLE
                txtGridDescQuant16.visibility = View.VISIBLE
                txtQuant17.visibility = View.VISIBLE
                txtGridDescQuant17.visibility = View.VISIBLE

                btnSubQuant16.visibility = View.VISIBLE
                btnSumQuant16.visibility = View.VISIBLE
                btnSubQuant17.visibility = View.VISIBLE
                btnSumQuant17.visibility = View.VISIBLE
            }
            "G" -> {
                // Type G shows slots 2 and 3: type B's slots without slot 1. Neither label is
                // rewritten here, so both show the layout's text.
                txtQuant2.visibility = View.VISIBLE
                txtGridDescQuant2.visibility = View.VISIBLE
                txtQuant3.visibility = View.VISIBLE
                txtGridDescQuant3.visibility = View.VISIBLE

                btnSubQuant2.visibility = View.VISIBLE
                btnSumQuant2.visibility = View.VISIBLE
                btnSubQuant3.visibility = View.VISIBLE
                btnSumQuant3.visibility = View.VISIBLE
            }
            "H" -> {
                // Type H shows slots 4 to 10, seven slots. It is one of only two types that show
                // slot 4, and both of them set slot 4's label text themselves.
                txtQuant4.visibility = View.VISIBLE
                txtGridDescQuant4.visibility = View.VISIBLE
                txtQuant5.visibility = View.VISIBLE
                txtGridDescQuant5.visibility = View.VISIBLE
                txtQuant6.visibility = View.VISIBLE
                txtGridDescQuant6.visibility = View.VISIBLE
                txtQuant7.visibility = View.VISIBLE
                txtGridDescQuant7.visibility = View.VISIBLE
                txtQuant8.visibility = View.VISIBLE
                txtGridDescQuant8.visibility = View.VISIBLE
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE

                // Slot 4 is shown only by types H and J, and each writes its own fixed label text:
                // this one here, "GG" in J. Slot 4 therefore never appears with the layout's own
                // label. The text comes from the grid type, not from the Bag.
                txtGridDescQuant4.text = "33"

                btnSubQuant4.visibility = View.VISIBLE
                btnSumQuant4.visibility = View.VISIBLE
                btnSubQuant5.visibility = View.VISIBLE
                btnSumQuant5.visibility = View.VISIBLE
                btnSubQuant6.visibility = View.VISIBLE
                btnSumQuant6.visibility = View.VISIBLE
                btnSubQuant7.visibility = View.VISIBLE
                btnSumQuant7.visibility = View.VISIBLE
                btnSubQuant8.visibility = View.VISIBLE
                btnSumQuant8.visibility = View.VISIBLE
                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
            }
            "I" -> {
                txtQuant7.visibility = View.VISIBLE
                txtGridDescQuant7.visibility = View.VISIBLE
                txtQuant8.visibility = View.VISIBLE
                txtGridDescQuant8.visibility = View.VISIBLE
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE
                txtQuant11.visibility = View.VISIBLE
                txtGridDescQuant11.visibility = View.VISIBLE
                txtQuant12.visibility = View.VISIBLE
                txtGridDescQuant12.visibility = View.VISIBLE
                txtQuant13.visibility = View.VISIBLE
                txtGridDescQuant13.visibility = View.VISIBLE
                txtQuant14.visibility = View.VISIBLE
                txtGridDescQuant14.visibility = View.VISIBLE
                txtQuant15.visibility = View.VISIBLE
                txtGridDescQuant15.visibility = View.VISIBLE

                btnSubQuant7.visibility = View.VISIBLE
                btnSumQuant7.visibility = View.VISIBLE
                btnSubQuant8.visibility = View.VISIBLE
                btnSumQuant8.visibility = View.VISIBLE
                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
                btnSubQuant11.visibility = View.VISIBLE
                btnSumQuant11.visibility = View.VISIBLE
                btnSubQuant12.visibility = View.VISIBLE
                btnSumQuant12.visibility = View.VISIBLE
                btnSubQuant13.visibility = View.VISIBLE
                btnSumQuant13.visibility = View.VISIBLE
                btnSubQuant14.visibility = View.VISIBLE
                btnSumQuant14.visibility = View.VISIBLE
                btnSubQuant15.visibility = View.VISIBLE
                btnSumQuant15.visibility = View.VISIBLE
            }
            "J" -> {
                // Type J shows slots 1 to 4: type B's slots plus slot 4.
                txtQuant1.visibility = View.VISIBLE
                txtGridDescQuant1.visibility = View.VISIBLE
                txtQuant2.visibility = View.VISIBLE
                txtGridDescQuant2.visibility = View.VISIBLE
                txtQuant3.visibility = View.VISIBLE
                txtGridDescQuant3.visibility = View.VISIBLE
                txtQuant4.visibility = View.VISIBLE
                txtGridDescQuant4.visibility = View.VISIBLE

                // Slot 4's label is set here just as in H, but with a different string. Slot 1's
                // "UN" is set only in the A branch, so under J slots 1 to 3 show the layout's
                // labels.
                txtGridDescQuant4.text = "GG"

                btnSubQuant1.visibility = View.VISIBLE
                btnSumQuant1.visibility = View.VISIBLE
                btnSubQuant2.visibility = View.VISIBLE
                btnSumQuant2.visibility = View.VISIBLE
                btnSubQuant3.visibility = View.VISIBLE
                btnSumQuant3.visibility = View.VISIBLE
                btnSubQuant4.visibility = View.VISIBLE
                btnSumQuant4.visibility = View.VISIBLE
            }
            "K" -> {
                // Type K shows slots 5 to 11, seven slots: type D's range with slot 11 added at
                // the top.
                txtQuant5.visibility = View.VISIBLE
                txtGridDescQuant5.visibility = View.VISIBLE
                txtQuant6.visibility = View.VISIBLE
                txtGridDescQuant6.visibility = View.VISIBLE
                txtQuant7.visibility = View.VISIBLE
                txtGridDescQuant7.visibility = View.VISIBLE
                txtQuant8.visibility = View.VISIBLE
                txtGridDescQuant8.visibility = View.VISIBLE
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE
                txtQuant11.visibility = View.VISIBLE
                txtGridDescQuant11.visibility = View.VISIBLE

                btnSubQuant5.visibility = View.VISIBLE
                btnSumQuant5.visibility = View.VISIBLE
                btnSubQuant6.visibility = View.VISIBLE
                btnSumQuant6.visibility = View.VISIBLE
                btnSubQuant7.visibility = View.VISIBLE
                btnSumQuant7.visibility = View.VISIBLE
                btnSubQuant8.visibility = View.VISIBLE
                btnSumQuant8.visibility = View.VISIBLE
                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
                btnSubQuant11.visibility = View.VISIBLE
                btnSumQuant11.visibility = View.VISIBLE
            }
            "L" -> {
                // Type L shows slots 8 to 16, nine slots: type C's range plus slot 16. That makes
                // it the only type that shows slot 16 together with slots below 16 other than E
                // and F's pair.
                txtQuant8.visibility = View.VISIBLE
                txtGridDescQuant8.visibility = View.VISIBLE
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE
                txtQuant11.visibility = View.VISIBLE
                txtGridDescQuant11.visibility = View.VISIBLE
                txtQuant12.visibility = View.VISIBLE
                txtGridDescQuant12.visibility = View.VISIBLE
                txtQuant13.visibility = View.VISIBLE
                txtGridDescQuant13.visibility = View.VISIBLE
                txtQuant14.visibility = View.VISIBLE
                txtGridDescQuant14.visibility = View.VISIBLE
                txtQuant15.visibility = View.VISIBLE
                txtGridDescQuant15.visibility = View.VISIBLE
                txtQuant16.visibility = View.VISIBLE
                txtGridDescQuant16.visibility = View.VISIBLE

                btnSubQuant8.visibility = View.VISIBLE
                btnSumQuant8.visibility = View.VISIBLE
                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
                btnSubQuant11.visibility = View.VISIBLE
                btnSumQuant11.visibility = View.VISIBLE
                btnSubQuant12.visibility = View.VISIBLE
                btnSumQuant12.visibility = View.VISIBLE
                btnSubQuant13.visibility = View.VISIBLE
                btnSumQuant13.visibility = View.VISIBLE
                btnSubQuant14.visibility = View.VISIBLE
                btnSumQuant14.visibility = View.VISIBLE
                btnSubQuant15.visibility = View.VISIBLE
                btnSumQuant15.visibility = View.VISIBLE
                btnSubQuant16.visibility = View.VISIBLE
                btnSumQuant16.visibility = View.VISIBLE
            }
            "M" -> {
                // Type M shows slots 9 to 16, eight slots: type L's range without slot 8. Its
                // first slot is 9, the highest starting slot among the types that begin below 16.
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE
                txtQuant11.visibility = View.VISIBLE
                txtGridDescQuant11.visibility = View.VISIBLE
                txtQuant12.visibility = View.VISIBLE
                txtGridDescQuant12.visibility = View.VISIBLE
                txtQuant13.visibility = View.VISIBLE
                txtGridDescQuant13.visibility = View.VISIBLE
                txtQuant14.visibility = View.VISIBLE
                txtGridDescQuant14.visibility = View.VISIBLE
                txtQuant15.visibility = View.VISIBLE
                txtGridDescQuant15.visibility = View.VISIBLE
                txtQuant16.visibility = View.VISIBLE
                txtGridDescQuant16.visibility = View.VISIBLE

                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
                btnSubQuant11.visibility = View.VISIBLE
                btnSumQuant11.visibility = View.VISIBLE
                btnSubQuant12.visibility = View.VISIBLE
                btnSumQuant12.visibility = View.VISIBLE
                btnSubQuant13.visibility = View.VISIBLE
                btnSumQuant13.visibility = View.VISIBLE
                btnSubQuant14.visibility = View.VISIBLE
                btnSumQuant14.visibility = View.VISIBLE
                btnSubQuant15.visibility = View.VISIBLE
                btnSumQuant15.visibility = View.VISIBLE
                btnSubQuant16.visibility = View.VISIBLE
                btnSumQuant16.visibility = View.VISIBLE
            }
            "N" -> {
                // Type N shows slots 8 to 14, seven slots, ending one slot before type C's range.
                // Every value not matched by a branch falls to the empty else. An unknown type
                // therefore produces a grid with every slot hidden, and no error is raised or
                // reported to the caller.
                txtQuant8.visibility = View.VISIBLE
                txtGridDescQuant8.visibility = View.VISIBLE
                txtQuant9.visibility = View.VISIBLE
                txtGridDescQuant9.visibility = View.VISIBLE
                txtQuant10.visibility = View.VISIBLE
                txtGridDescQuant10.visibility = View.VISIBLE
                txtQuant11.visibility = View.VISIBLE
                txtGridDescQuant11.visibility = View.VISIBLE
                txtQuant12.visibility = View.VISIBLE
                txtGridDescQuant12.visibility = View.VISIBLE
                txtQuant13.visibility = View.VISIBLE
                txtGridDescQuant13.visibility = View.VISIBLE
                txtQuant14.visibility = View.VISIBLE
                txtGridDescQuant14.visibility = View.VISIBLE

                btnSubQuant8.visibility = View.VISIBLE
                btnSumQuant8.visibility = View.VISIBLE
                btnSubQuant9.visibility = View.VISIBLE
                btnSumQuant9.visibility = View.VISIBLE
                btnSubQuant10.visibility = View.VISIBLE
                btnSumQuant10.visibility = View.VISIBLE
                btnSubQuant11.visibility = View.VISIBLE
                btnSumQuant11.visibility = View.VISIBLE
                btnSubQuant12.visibility = View.VISIBLE
                btnSumQuant12.visibility = View.VISIBLE
                btnSubQuant13.visibility = View.VISIBLE
                btnSumQuant13.visibility = View.VISIBLE
                btnSubQuant14.visibility = View.VISIBLE
                btnSumQuant14.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }
}
