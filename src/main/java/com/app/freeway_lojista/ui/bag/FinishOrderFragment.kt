/*
 * Fills the finish-order summary from the activity's BagViewModel: counts, total value, discount,
 * the logged user's data and price table, and the header bag's condition and delivery date. Button
 * taps go to the host activity through FinishOrderClickListener. The order number and notes are
 * read only when the confirmation button is tapped. onAttach runs before onViewCreated and throws
 * unless the host implements the listener.
 */
package com.app.freeway_lojista.ui.bag

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.freeway_lojista.R
import org.koin.android.viewmodel.ext.android.getViewModel

class FinishOrderFragment : Fragment() {

	/**
	 * Koin resolves the ViewModel on the activity, so this fragment shares the activity's
	 * instance.
	 */
	private val bagViewModel by lazy { requireActivity().getViewModel<BagViewModel>() }

	/**
	 * Set in onAttach and null only before attach, which is why the click handlers call it with ?.
	 */
	private var listener : FinishOrderClickListener? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_finish_order, container, false)
	}

	@SuppressLint("SetTextI18n")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<TextView>(R.id.txtQuantItems).text = "Quantidade de itens: "+bagViewModel.getQuantUnitsSelected()
		requireView().findViewById<TextView>(R.id.txtQuantUnit).text = "Quantidade de unidades: "+bagViewModel.getQuantPairsSelected()
		requireView().findViewById<TextView>(R.id.txtValueItems).text = "Valor total: "+bagViewModel.getValuePairsSelected()
		requireView().findViewById<TextView>(R.id.txtDiscont).text = "Desconto: "+bagViewModel.getValueDiscount()
		requireView().findViewById<TextView>(R.id.txtCnpj).text = bagViewModel.getCnpjUserLogged()
		requireView().findViewById<TextView>(R.id.txtRazao).text = bagViewModel.getCompanyNameUserLogged()
		requireView().findViewById<TextView>(R.id.txtPriceTable).text = bagViewModel.getPriceTableUserLogged()
		// Both strings are parsed as doubles: "150.0" minus the discount "0.0" shows "Valor final:
		// 150.0"; a non-numeric total throws NumberFormatException.
		requireView().findViewById<TextView>(R.id.txtTotalOrder).text = "Valor final: " + ( bagViewModel.getValuePairsSelected().toDouble() - bagViewModel.getValueDiscount().toDouble() )
		// verifyHeaderCreated throws when no header exists, so this screen needs the header bag to
		// be created first.
		val headerBag = bagViewModel.verifyHeaderCreated()
		requireView().findViewById<TextView>(R.id.txtCondition).text = headerBag.condition
		requireView().findViewById<TextView>(R.id.txtWeek).text = headerBag.deliveryDate
		requireView().findViewById<TextView>(R.id.txtConditionDescription).text = bagViewModel.getConditionDescSelected()
		requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            listener?.onCloseFinishOrderClickListener()
        }
		requireView().findViewById<Button>(R.id.btnConfirmationOrder).setOnClickListener {
            // Both texts are read at tap time, so any edits made after the view was built are
            // sent.
            listener?.onGenerateOrderClickListener(
                requireView().findViewById<EditText>(R.id.edtOrderClient).text.toString(),
                requireView().findViewById<EditText>(R.id.edtObs).text.toString()
            )
        }
		requireView().findViewById<Button>(R.id.btnFindCondition).setOnClickListener {
            listener?.onFindConditionClickListener()
        }
		requireView().findViewById<Button>(R.id.btnFindWeekDelivery).setOnClickListener {
            listener?.onFindWeekDeliveryClickListener()
        }
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Throwing here stops the fragment from attaching to a host that cannot receive its button
		// actions.
		if (context is FinishOrderClickListener) {
			listener = context
		} else {
			throw RuntimeException("$context must implement FinishOrderClickListener")
		}
	}
}
