package com.app.freeway_lojista.data.model.home

/**
 * A cell of the home menu, handed to CellHomeClickListener.
 */
class MenuHome
