/*
 * Shows a balance of up to twenty quantities as a grid of number cells, each paired with a label
 * cell, and picks which cells appear from a one-letter grid type. A caller builds the view through
 * one of the framework constructors and then calls initView. That call inflates the card layout
 * into this FrameLayout and does all the work in one pass. The pass runs in a fixed order: hide
 * every cell, reset each number to a red "0", copy numbers from the balance and turn non-zero ones
 * blue, then show the run of cells the grid type selects. The view keeps no fields; all state
 * lives in locals of that one call.
 */
package com.app.freeway_lojista.ui.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.Quantitys

import java.util.Locale

/**
 * Holds no state of its own. The three constructors only forward to FrameLayout, so the view stays
 * empty until initView inflates its content.
 */
class BalanceView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)
    /**
     * Used when the view is created with a default style attribute. Like the other two
     * constructors, it inflates nothing and sets no text.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Fills the grid in one pass. gridType picks the visible cells and is matched without regard
     * to case. balance supplies the numbers; when it is null, every cell keeps the red "0" set
     * below. A letter with no branch in the when, such as "Z", leaves all forty text views hidden.
     * Only the branches for types A, H and J rewrite a label's text. Every other label keeps the
     * text it got from the layout.
     */
    fun initView(gridType:String,balance: Quantitys?) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the layout's views become children of this FrameLayout and
        // inflate returns this view itself, so the lookups below search this view. Each call to
        // initView attaches another copy of the layout as children.
        val rootView = layoutInflater.inflate(R.layout.card_balance_preview, this, true)

        // Each cast throws if the layout has no view with that id or the view is not a TextView.
        // The layout must therefore define every id from txtGridQuant1 through txtGridQuant20.
        val txt_grid_quant1 = rootView.findViewById(R.id.txtGridQuant1) as TextView
        val txt_grid_quant2 = rootView.findViewById(R.id.txtGridQuant2) as TextView
        val txt_grid_quant3 = rootView.findViewById(R.id.txtGridQuant3) as TextView
        val txt_grid_quant4 = rootView.findViewById(R.id.txtGridQuant4) as TextView
        val txt_grid_quant5 = rootView.findViewById(R.id.txtGridQuant5) as TextView
        val txt_grid_quant6 = rootView.findViewById(R.id.txtGridQuant6) as TextView
        val txt_grid_quant7 = rootView.findViewById(R.id.txtGridQuant7) as TextView
        val txt_grid_quant8 = rootView.findViewById(R.id.txtGridQuant8) as TextView
        val txt_grid_quant9 = rootView.findViewById(R.id.txtGridQuant9) as TextView
        val txt_grid_quant10 = rootView.findViewById(R.id.txtGridQuant10) as TextView
        val txt_grid_quant11 = rootView.findViewById(R.id.txtGridQuant11) as TextView
        val txt_grid_quant12 = rootView.findViewById(R.id.txtGridQuant12) as TextView
        val txt_grid_quant13 = rootView.findViewById(R.id.txtGridQuant13) as TextView
        val txt_grid_quant14 = rootView.findViewById(R.id.txtGridQuant14) as TextView
        val txt_grid_quant15 = rootView.findViewById(R.id.txtGridQuant15) as TextView
        val txt_grid_quant16 = rootView.findViewById(R.id.txtGridQuant16) as TextView
        val txt_grid_quant17 = rootView.findViewById(R.id.txtGridQuant17) as TextView
        val txt_grid_quant18 = rootView.findViewById(R.id.txtGridQuant18) as TextView
        val txt_grid_quant19 = rootView.findViewById(R.id.txtGridQuant19) as TextView
        val txt_grid_quant20 = rootView.findViewById(R.id.txtGridQuant20) as TextView

        // Label views pair with number views by index. In every branch below, label n is shown or
        // hidden together with number n.
        val txt_grid_desc_quant1 = rootView.findViewById(R.id.txtGridDescQuant1) as TextView
        val txt_grid_desc_quant2 = rootView.findViewById(R.id.txtGridDescQuant2) as TextView
        val txt_grid_desc_quant3 = rootView.findViewById(R.id.txtGridDescQuant3) as TextView
        val txt_grid_desc_quant4 = rootView.findViewById(R.id.txtGridDescQuant4) as TextView
        val txt_grid_desc_quant5 = rootView.findViewById(R.id.txtGridDescQuant5) as TextView
        val txt_grid_desc_quant6 = rootView.findViewById(R.id.txtGridDescQuant6) as TextView
        val txt_grid_desc_quant7 = rootView.findViewById(R.id.txtGridDescQuant7) as TextView
        val txt_grid_desc_quant8 = rootView.findViewById(R.id.txtGridDescQuant8) as TextView
        val txt_grid_desc_quant9 = rootView.findViewById(R.id.txtGridDescQuant9) as TextView
        val txt_grid_desc_quant10 = rootView.findViewById(R.id.txtGridDescQuant10) as TextView
        val txt_grid_desc_quant11 = rootView.findViewById(R.id.txtGridDescQuant11) as TextView
        val txt_grid_desc_quant12 = rootView.findViewById(R.id.txtGridDescQuant12) as TextView
        val txt_grid_desc_quant13 = rootView.findViewById(R.id.txtGridDescQuant13) as TextView
        val txt_grid_desc_quant14 = rootView.findViewById(R.id.txtGridDescQuant14) as TextView
        val txt_grid_desc_quant15 = rootView.findViewById(R.id.txtGridDescQuant15) as TextView
        val txt_grid_desc_quant16 = rootView.findViewById(R.id.txtGridDescQuant16) as TextView
        val txt_grid_desc_quant17 = rootView.findViewById(R.id.txtGridDescQuant17) as TextView
        val txt_grid_desc_quant18 = rootView.findViewById(R.id.txtGridDescQuant18) as TextView
        val txt_grid_desc_quant19 = rootView.findViewById(R.id.txtGridDescQuant19) as TextView
        val txt_grid_desc_quant20 = rootView.findViewById(R.id.txtGridDescQuant20) as TextView
        // Every label starts hidden, so a grid-type branch only has to turn on the cells it wants.
        // Anything a branch does not name stays gone.
        txt_grid_desc_quant1.visibility = GONE
        txt_grid_desc_quant2.visibility = GONE
        txt_grid_desc_quant3.visibility = GONE
        txt_grid_desc_quant4.visibility = GONE
        txt_grid_desc_quant5.visibility = GONE
        txt_grid_desc_quant6.visibility = GONE
        txt_grid_desc_quant7.visibility = GONE
        txt_grid_desc_quant8.visibility = GONE
        txt_grid_desc_quant9.visibility = GONE
        txt_grid_desc_quant10.visibility = GONE
        txt_grid_desc_quant11.visibility = GONE
        txt_grid_desc_quant12.visibility = GONE
        txt_grid_desc_quant13.visibility = GONE
        txt_grid_desc_quant14.visibility = GONE
        txt_grid_desc_quant15.visibility = GONE
        txt_grid_desc_quant16.visibility = GONE
        txt_grid_desc_quant17.visibility = GONE
        txt_grid_desc_quant18.visibility = GONE
        txt_grid_desc_quant19.visibility = GONE
        txt_grid_desc_quant20.visibility = GONE

        // Numbers are hidden the same way. Without this reset, the layout's own visibility would
        // decide whether cells outside the chosen range appear.
        txt_grid_quant1.visibility = GONE
        txt_grid_quant2.visibility = GONE
        txt_grid_quant3.visibility = GONE
        txt_grid_quant4.visibility = GONE
        txt_grid_quant5.visibility = GONE
        txt_grid_quant6.visibility = GONE
        txt_grid_quant7.visibility = GONE
        txt_grid_quant8.visibility = GONE
        txt_grid_quant9.visibility = GONE
        txt_grid_quant10.visibility = GONE
        txt_grid_quant11.visibility = GONE
        txt_grid_quant12.visibility = GONE
        txt_grid_quant13.visibility = GONE
        txt_grid_quant14.visibility = GONE
        txt_grid_quant15.visibility = GONE
        txt_grid_quant16.visibility = GONE
        txt_grid_quant17.visibility = GONE
        txt_grid_quant18.visibility = GONE
        txt_grid_quant19.visibility = GONE
        txt_grid_quant20.visibility = GONE


        // Every number defaults to a red "0" before the balance is read. A null balance therefore
        // still gives a full grid of zeros. The empty grid type further down compares each text
        // with "0" and hides those cells.
        txt_grid_quant1.text = "0"
        txt_grid_quant1.setTextColor(Color.RED)
        txt_grid_quant2.text = "0"
        txt_grid_quant2.setTextColor(Color.RED)
        txt_grid_quant3.text = "0"
        txt_grid_quant3.setTextColor(Color.RED)
        txt_grid_quant4.text = "0"
        txt_grid_quant4.setTextColor(Color.RED)
        txt_grid_quant5.text = "0"
        txt_grid_quant5.setTextColor(Color.RED)
        txt_grid_quant6.text = "0"
        txt_grid_quant6.setTextColor(Color.RED)
        txt_grid_quant7.text = "0"
        txt_grid_quant7.setTextColor(Color.RED)
        txt_grid_quant8.text = "0"
        txt_grid_quant8.setTextColor(Color.RED)
        txt_grid_quant9.text = "0"
        txt_grid_quant9.setTextColor(Color.RED)
        txt_grid_quant10.text = "0"
        txt_grid_quant10.setTextColor(Color.RED)
        txt_grid_quant11.text = "0"
        txt_grid_quant11.setTextColor(Color.RED)
        txt_grid_quant12.text = "0"
        txt_grid_quant12.setTextColor(Color.RED)
        txt_grid_quant13.text = "0"
        txt_grid_quant13.setTextColor(Color.RED)
        txt_grid_quant14.text = "0"
        txt_grid_quant14.setTextColor(Color.RED)
        txt_grid_quant15.text = "0"
        txt_grid_quant15.setTextColor(Color.RED)
        txt_grid_quant16.text = "0"
        txt_grid_quant16.setTextColor(Color.RED)
        txt_grid_quant17.text = "0"
        txt_grid_quant17.setTextColor(Color.RED)
        txt_grid_quant18.text = "0"
        txt_grid_quant18.setTextColor(Color.RED)
        txt_grid_quant19.text = "0"
        txt_grid_quant19.setTextColor(Color.RED)
        txt_grid_quant20.text = "0"
        txt_grid_quant20.setTextColor(Color.RED)

        // Copies quant1 through quant20 into the matching cells. A number turns blue only when its
        // string is not exactly "0". For example, "5" turns blue and "0" stays red. "00" or " 0"
        // also turn blue, because the test compares strings, not numeric values. Color is set for
        // all twenty cells, whether or not they end up visible.
        if (balance != null) {
            txt_grid_quant1.text = balance.quant1
            if (balance.quant1 != "0")
                txt_grid_quant1.setTextColor(Color.BLUE)
            txt_grid_quant2.text = balance.quant2
            if (balance.quant2 != "0")
                txt_grid_quant2.setTextColor(Color.BLUE)
            txt_grid_quant3.text = balance.quant3
            if (balance.quant3 != "0")
                txt_grid_quant3.setTextColor(Color.BLUE)
            txt_grid_quant4.text = balance.quant4
            if (balance.quant4 != "0")
                txt_grid_quant4.setTextColor(Color.BLUE)
            txt_grid_quant5.text = balance.quant5
            if (balance.quant5 != "0")
                txt_grid_quant5.setTextColor(Color.BLUE)
            txt_grid_quant6.text = balance.quant6
            if (balance.quant6 != "0")
                txt_grid_quant6.setTextColor(Color.BLUE)
            txt_grid_quant7.text = balance.quant7
            if (balance.quant7 != "0")
                txt_grid_quant7.setTextColor(Color.BLUE)
            txt_grid_quant8.text = balance.quant8
            if (balance.quant8 != "0")
                txt_grid_quant8.setTextColor(Color.BLUE)
            txt_grid_quant9.text = balance.quant9
            if (balance.quant9 != "0")
                txt_grid_quant9.setTextColor(Color.BLUE)
            txt_grid_quant10.text = balance.quant10
            if (balance.quant10 != "0")
                txt_grid_quant10.setTextColor(Color.BLUE)
            txt_grid_quant11.text = balance.quant11
            if (balance.quant11 != "0")
                txt_grid_quant11.setTextColor(Color.BLUE)
            txt_grid_quant12.text = balance.quant12
            if (balance.quant12 != "0")
                txt_grid_quant12.setTextColor(Color.BLUE)
            txt_grid_quant13.text = balance.quant13
            if (balance.quant13 != "0")
                txt_grid_quant13.setTextColor(Color.BLUE)
            txt_grid_quant14.text = balance.quant14
            if (balance.quant14 != "0")
                txt_grid_quant14.setTextColor(Color.BLUE)
            txt_grid_quant15.text = balance.quant15
            if (balance.quant15 != "0")
                txt_grid_quant15.setTextColor(Color.BLUE)
            txt_grid_quant16.text = balance.quant16
            if (balance.quant16 != "0")
                txt_grid_quant16.setTextColor(Color.BLUE)
            txt_grid_quant17.text = balance.quant17
            if (balance.quant17 != "0")
                txt_grid_quant17.setTextColor(Color.BLUE)
            txt_grid_quant18.text = balance.quant18
            if (balance.quant18 != "0")
                txt_grid_quant18.setTextColor(Color.BLUE)
            txt_grid_quant19.text = balance.quant19
            if (balance.quant19 != "0")
                txt_grid_quant19.setTextColor(Color.BLUE)
            // quant20 is still copied even though no lettered type shows cell 20, because the
            // empty grid type reads every cell's text, including this one.
            txt_grid_quant20.text = balance.quant20
            if (balance.quant20 != "0")
                txt_grid_quant20.setTextColor(Color.BLUE)
        }


        // The grid type letter decides which size columns are shown
        val mainQuant = gridType.toUpperCase(Locale.ROOT)
        // Locale.ROOT makes the uppercasing the same on every device. Under a Turkish locale, "i"
        // would become a dotted capital letter and miss the "I" branch. Each lettered branch turns
        // on a run of adjacent cells, always number and label together. No branch changes the
        // number text set above.
        when (mainQuant) {
            "A" -> {
                // Type A shows only cell 1 and replaces label 1's text with "UN".
                txt_grid_quant1.visibility = VISIBLE
                txt_grid_desc_quant1.visibility = VISIBLE
                txt_grid_desc_quant1.text = "UN"
            }
            "B" -> {
                // Type B shows cells 1 to 3 with the labels they have from the layout.
                txt_grid_quant1.visibility = VISIBLE
                txt_grid_desc_quant1.visibility = VISIBLE
                txt_grid_quant2.visibility = VISIBLE
                txt_grid_desc_quant2.visibility = VISIBLE
                txt_grid_quant3.visibility = VISIBLE
                txt_grid_desc_quant3.visibility = VISIBLE
            }
            "C" -> {
                // Type C shows the eight cells from 8 to 15.
                txt_grid_quant8.visibility = VISIBLE
                txt_grid_desc_quant8.visibility = VISIBLE
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE
                txt_grid_quant11.visibility = VISIBLE
                txt_grid_desc_quant11.visibility = VISIBLE
                txt_grid_quant12.visibility = VISIBLE
                txt_grid_desc_quant12.visibility = VISIBLE
                txt_grid_quant13.visibility = VISIBLE
                txt_grid_desc_quant13.visibility = VISIBLE
                txt_grid_quant14.visibility = VISIBLE
                txt_grid_desc_quant14.visibility = VISIBLE
                txt_grid_quant15.visibility = VISIBLE
                txt_grid_desc_quant15.visibility = VISIBLE


            }
            "D" -> {
                // Type D shows cells 5 to 10, six cells in all.
                txt_grid_quant5.visibility = VISIBLE
                txt_grid_desc_quant5.visibility = VISIBLE
                txt_grid_quant6.visibility = VISIBLE
                txt_grid_desc_quant6.visibility = VISIBLE
                txt_grid_quant7.visibility = VISIBLE
                txt_grid_desc_quant7.visibility = VISIBLE
                txt_grid_quant8.visibility = VISIBLE
                txt_grid_desc_quant8.visibility = VISIBLE
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE


            }
            "E" -> {
                // Type E shows cells 16 to 19; cell 20 stays hidden.
                txt_grid_quant16.visibility = VISIBLE
                txt_grid_desc_quant16.visibility = VISIBLE
                txt_grid_quant17.visibility = VISIBLE
                txt_grid_desc_quant17.visibility = VISIBLE
                txt_grid_quant18.visibility = VISIBLE
                txt_grid_desc_quant18.visibility = VISIBLE
                txt_grid_quant19.visibility = VISIBLE
                txt_grid_desc_quant19.visibility = VISIBLE

            }
            "F" -> {
                // Type F shows cells 16 and 17, the first two cells of type E's range.
                txt_grid_quant16.visibility = VISIBLE
                txt_grid_desc_quant16.visibility = VISIBLE
                txt_grid_quant17.visibility = VISIBLE
                txt_grid_desc_quant17.visibility = VISIBLE
            }
            "G" -> {
                // Type G shows cells 2 and 3, which is type B without cell 1.
                txt_grid_quant2.visibility = VISIBLE
                txt_grid_desc_quant2.visibility = VISIBLE
                txt_grid_quant3.visibility = VISIBLE
                txt_grid_desc_quant3.visibility = VISIBLE
            }
            "H" -> {
                // Type H shows the seven cells from 4 to 10 and replaces label 4's text with "33".
                txt_grid_quant4.visibility = VISIBLE
                txt_grid_desc_quant4.visibility = VISIBLE
                txt_grid_quant5.visibility = VISIBLE
                txt_grid_desc_quant5.visibility = VISIBLE
                txt_grid_quant6.visibility = VISIBLE
                txt_grid_desc_quant6.visibility = VISIBLE
                txt_grid_quant7.visibility = VISIBLE
                txt_grid_desc_quant7.visibility = VISIBLE
                txt_grid_quant8.visibility = VISIBLE
                txt_grid_desc_quant8.visibility = VISIBLE
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE
                txt_grid_desc_quant4.text = "33"
            }
            "I" -> {
                txt_grid_quant7.visibility = VISIBLE
                txt_grid_desc_quant7.visibility = VISIBLE
                txt_grid_quant8.visibility = VISIBLE
                txt_grid_desc_quant8.visibility = VISIBLE
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE
                txt_grid_quant11.visibility = VISIBLE
                txt_grid_desc_quant11.visibility = VISIBLE
                txt_grid_quant12.visibility = VISIBLE
                txt_grid_desc_quant12.visibility = VISIBLE
                txt_grid_quant13.visibility = VISIBLE
                txt_grid_desc_quant13.visibility = VISIBLE
                txt_grid_quant14.visibility = VISIBLE
                txt_grid_desc_quant14.visibility = VISIBLE
                txt_grid_quant15.visibility = VISIBLE
                txt_grid_desc_quant15.visibility = VISIBLE


            }
            "J" -> {
                // Type J shows cells 1 to 4 and replaces label 4's text with "GG". Label 4
                // therefore reads differently under types H and J.
                txt_grid_quant1.visibility = VISIBLE
                txt_grid_desc_quant1.visibility = VISIBLE
                txt_grid_quant2.visibility = VISIBLE
                txt_grid_desc_quant2.visibility = VISIBLE
                txt_grid_quant3.visibility = VISIBLE
                txt_grid_desc_quant3.visibility = VISIBLE
                txt_grid_quant4.visibility = VISIBLE
                txt_grid_desc_quant4.visibility = VISIBLE
                txt_grid_desc_quant4.text = "GG"

            }
            "K" -> {
                // Type K shows cells 5 to 11, seven cells in all, and leaves their labels as the
                // layout has them.
                txt_grid_quant5.visibility = VISIBLE
                txt_grid_desc_quant5.visibility = VISIBLE
                txt_grid_quant6.visibility = VISIBLE
                txt_grid_desc_quant6.visibility = VISIBLE
                txt_grid_quant7.visibility = VISIBLE
                txt_grid_desc_quant7.visibility = VISIBLE

                txt_grid_quant8.visibility = VISIBLE
                txt_grid_desc_quant8.visibility = VISIBLE
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE
                txt_grid_quant11.visibility = VISIBLE
                txt_grid_desc_quant11.visibility = VISIBLE
            }

            "L" -> {
                // Type L shows cells 8 to 16, which is type C plus cell 16.
                txt_grid_quant8.visibility = VISIBLE
                txt_grid_desc_quant8.visibility = VISIBLE
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE
                txt_grid_quant11.visibility = VISIBLE
                txt_grid_desc_quant11.visibility = VISIBLE
                txt_grid_quant12.visibility = VISIBLE
                txt_grid_desc_quant12.visibility = VISIBLE
                txt_grid_quant13.visibility = VISIBLE
                txt_grid_desc_quant13.visibility = VISIBLE
                txt_grid_quant14.visibility = VISIBLE
                txt_grid_desc_quant14.visibility = VISIBLE
                txt_grid_quant15.visibility = VISIBLE
                txt_grid_desc_quant15.visibility = VISIBLE
                txt_grid_quant16.visibility = VISIBLE
                txt_grid_desc_quant16.visibility = VISIBLE
            }
            "M" -> {
                // Type M shows cells 9 to 16: the same eight-cell width as type C, shifted up by
                // one.
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE
                txt_grid_quant11.visibility = VISIBLE
                txt_grid_desc_quant11.visibility = VISIBLE
                txt_grid_quant12.visibility = VISIBLE
                txt_grid_desc_quant12.visibility = VISIBLE
                txt_grid_quant13.visibility = VISIBLE
                txt_grid_desc_quant13.visibility = VISIBLE
                txt_grid_quant14.visibility = VISIBLE
                txt_grid_desc_quant14.visibility = VISIBLE
                txt_grid_quant15.visibility = VISIBLE
                txt_grid_desc_quant15.visibility = VISIBLE
                txt_grid_quant16.visibility = VISIBLE
                txt_grid_desc_quant16.visibility = VISIBLE

            }
            "N" -> {
                // Type N shows cells 8 to 14, which is type C without cell 15.
                txt_grid_quant8.visibility = VISIBLE
                txt_grid_desc_quant8.visibility = VISIBLE
                txt_grid_quant9.visibility = VISIBLE
                txt_grid_desc_quant9.visibility = VISIBLE
                txt_grid_quant10.visibility = VISIBLE
                txt_grid_desc_quant10.visibility = VISIBLE
                txt_grid_quant11.visibility = VISIBLE
                txt_grid_desc_quant11.visibility = VISIBLE
                txt_grid_quant12.visibility = VISIBLE
                txt_grid_desc_quant12.visibility = VISIBLE
                txt_grid_quant13.visibility = VISIBLE
                txt_grid_desc_quant13.visibility = VISIBLE
                txt_grid_quant14.visibility = VISIBLE
                txt_grid_desc_quant14.visibility = VISIBLE

            }
            // Without a grid type, only the non-zero quantities are shown
            ""->{
                // Reads back the text set above, so a cell shows when its balance string differs
                // from "0". A label's visibility follows its number's text, never its own. For
                // example, with quant3 = "2" and every other quantity "0", only number 3 and label
                // 3 appear. With a null balance, all twenty cells stay hidden. Only a gridType
                // that is exactly empty reaches this branch; a single space matches no branch and
                // shows nothing.
                txt_grid_quant1.visibility = if (txt_grid_quant1.text != "0") VISIBLE else GONE
                txt_grid_desc_quant1.visibility = if (txt_grid_quant1.text != "0") VISIBLE else GONE
                txt_grid_quant2.visibility = if (txt_grid_quant2.text != "0") VISIBLE else GONE
                txt_grid_desc_quant2.visibility = if (txt_grid_quant2.text != "0") VISIBLE else GONE
                txt_grid_quant3.visibility = if (txt_grid_quant3.text != "0") VISIBLE else GONE
                txt_grid_desc_quant3.visibility = if (txt_grid_quant3.text != "0") VISIBLE else GONE
                txt_grid_quant4.visibility = if (txt_grid_quant4.text != "0") VISIBLE else GONE
                txt_grid_desc_quant4.visibility = if (txt_grid_quant4.text != "0") VISIBLE else GONE
                txt_grid_quant5.visibility = if (txt_grid_quant5.text != "0") VISIBLE else GONE
                txt_grid_desc_quant5.visibility = if (txt_grid_quant5.text != "0") VISIBLE else GONE
                txt_grid_quant6.visibility = if (txt_grid_quant6.text != "0") VISIBLE else GONE
                txt_grid_desc_quant6.visibility = if (txt_grid_quant6.text != "0") VISIBLE else GONE
                txt_grid_quant7.visibility = if (txt_grid_quant7.text != "0") VISIBLE else GONE
                txt_grid_desc_quant7.visibility = if (txt_grid_quant7.text != "0") VISIBLE else GONE
                txt_grid_quant8.visibility = if (txt_grid_quant8.text != "0") VISIBLE else GONE
                txt_grid_desc_quant8.visibility = if (txt_grid_quant8.text != "0") VISIBLE else GONE
                txt_grid_quant9.visibility = if (txt_grid_quant9.text != "0") VISIBLE else GONE
                txt_grid_desc_quant9.visibility = if (txt_grid_quant9.text != "0") VISIBLE else GONE
                txt_grid_quant10.visibility = if (txt_grid_quant10.text != "0") VISIBLE else GONE
                txt_grid_desc_quant10.visibility = if (txt_grid_quant10.text != "0") VISIBLE else GONE
                txt_grid_quant11.visibility = if (txt_grid_quant11.text != "0") VISIBLE else GONE
                txt_grid_desc_quant11.visibility = if (txt_grid_quant11.text != "0") VISIBLE else GONE
                txt_grid_quant12.visibility = if (txt_grid_quant12.text != "0") VISIBLE else GONE
                txt_grid_desc_quant12.visibility = if (txt_grid_quant12.text != "0") VISIBLE else GONE
                txt_grid_quant13.visibility = if (txt_grid_quant13.text != "0") VISIBLE else GONE
                txt_grid_desc_quant13.visibility = if (txt_grid_quant13.text != "0") VISIBLE else GONE
                txt_grid_quant14.visibility = if (txt_grid_quant14.text != "0") VISIBLE else GONE
                txt_grid_desc_quant14.visibility = if (txt_grid_quant14.text != "0") VISIBLE else GONE
                txt_grid_quant15.visibility = if (txt_grid_quant15.text != "0") VISIBLE else GONE
                txt_grid_desc_quant15.visibility = if (txt_grid_quant15.text != "0") VISIBLE else GONE
                txt_grid_quant16.visibility = if (txt_grid_quant16.text != "0") VISIBLE else GONE
                txt_grid_desc_quant16.visibility = if (txt_grid_quant16.text != "0") VISIBLE else GONE
                txt_grid_quant17.visibility = if (txt_grid_quant17.text != "0") VISIBLE else GONE
                txt_grid_desc_quant17.visibility = if (txt_grid_quant17.text != "0") VISIBLE else GONE
                txt_grid_quant18.visibility = if (txt_grid_quant18.text != "0") VISIBLE else GONE
                txt_grid_desc_quant18.visibility = if (txt_grid_quant18.text != "0") VISIBLE else GONE
                txt_grid_quant19.visibility = if (txt_grid_quant19.text != "0") VISIBLE else GONE
                txt_grid_desc_quant19.visibility = if (txt_grid_quant19.text != "0") VISIBLE else GONE
                // Cell 20 can become visible only in this branch, since no lettered type includes
                // it.
                txt_grid_quant20.visibility = if (txt_grid_quant20.text != "0") VISIBLE else GONE
                txt_grid_desc_quant20.visibility = if (txt_grid_quant20.text != "0") VISIBLE else GONE
            }
        }
    }
}
