/*
 * Shows the scan results saved in one session, chosen by a timestamp taken from the intent, and
 * lets the user search them, select them, add them through a menu or delete them. The view model
 * loads the list and the observer stores it in items and passes it to the adapter. The header has
 * three modes: normal (total count and actions), search (search field) and selection (selected
 * count, select-all and delete). Back presses unwind search first, then selection, and only then
 * close the screen. The selection listeners set the selected flags, refresh the header and write
 * changed items back through viewModel.updateItem. initViews reads the timestamp, so initData must
 * run before it.
 */
package com.syneza.qrscannerapp1.ui.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import enums.DialogType
import app.databinding.ActivityBatchScanResultBinding
import model.ScanResult
import app.scan.callbacks.ScanActionLambda
import app.scan.callbacks.SearchEditorActionListener
import app.scan.callbacks.SearchTextWatcher
import app.ui.adapters.ScanHistoryAdapter
import app.util.getSubjectLine
import app.util.hideKeyboard
import app.util.isSingleClick
import app.util.makeInvisible
import app.util.makeVisible
import app.util.showKeyboardDelayed
import app.util.visibilityOf
import app.util2.KeyboardVisibilityListener
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import com.syneza.qrscannerapp1.ui.base.HiltActivity
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BatchScanResultActivity :
    HiltActivity<ActivityBatchScanResultBinding>(ActivityBatchScanResultBinding::inflate, 1) {

    /**
     * The complete list from the last view model emission; the adapter may be showing a filtered
     * subset of it.
     */
    @JvmField var items: List<ScanResult>? = null
    val viewModel by viewModels<ScanResultViewModel>()
    /**
     * Set to true by the search button above the keyboard and cleared on back; filterItems reads
     * it to decide whether to leave selection mode.
     */
    @JvmField var searching = false
    @JvmField var adapter: ScanHistoryAdapter? = null
    /**
     * Holds 0 until initData reads the session timestamp.
     */
    private var timestamp: Long = 0L

    private val itemClickListener = ScanActionLambda(this, 0)

    /**
     * Looks up the adapter's copy of the item with the same timestamp1 and stores that copy, not
     * the object passed to the callback.
     */
    private val checkListener = { scanResult: ScanResult ->
        val items = adapter?.data()
        items?.let { viewModel.updateItem(it.find { it.timestamp1 == scanResult.timestamp1 }!!) }
    }
    /**
     * A long press turns on selection mode, marks the pressed row, updates the selection header
     * and stores the item.
     */
    private val longClickListener = { position: Int ->
        val scanResult = adapter?.data()?.get(position) as ScanResult
        adapter?.selectionMode = true
        scanResult.selected = true
        val items = adapter?.data()
        items?.let { updateSelection(it) }
        items?.let { viewModel.updateItem(it.find { it.timestamp1 == scanResult.timestamp1 }!!) }

    }
    /**
     * Marks every shown item whose timestamp1 matches, so rows sharing a timestamp become selected
     * together; this path only ever sets the flag to true.
     */
    private val selectionListener = { scanResult: ScanResult ->
        val items = adapter?.data()
        items?.forEach {
            if (it.timestamp1 == scanResult.timestamp1) {
                it.selected = true
            }
        }
        items?.let { adapter?.setList1(it) }
        items?.let { updateSelection(it) }
        items?.let {
            viewModel.updateItem(scanResult)
        }
    }

    /**
     * First closes the search field, then leaves selection mode, and only then finishes the
     * activity.
     */
    override fun onBackPress() {

        // Reset on every back press, whichever branch runs.
        searching = false
        binding?.run {
            if (editTextSearch.isVisible) {
                editTextSearch.setText("")
                editTextSearch.isVisible = false
                editTextSearch.hideKeyboard()
                updateHeader()
                return
            } else if (checkBoxSelectAll.isVisible) {
                adapter?.selectionMode = false
                // Clears the flags across the full list and redraws with that full list, which
                // drops any filter.
                items?.forEach {
                    it.selected = false
                }
                items?.let {
                    adapter?.setList1(it)
                }
                updateHeader()
                return
            } else {
                finish()
            }

        }
    }

    /**
     * With 10 items and 3 selected, the header shows 3, select-all is unchecked and delete is
     * visible; with all 10 selected, select-all is checked. An empty list also gives a checked
     * box, with delete hidden.
     */
    fun updateSelection(
        it: List<ScanResult>?
    ) {
        if (it == null) return
        val cnt = it.count { it.selected }
        binding?.run {
            checkBoxSelectAll.isChecked = it.size == cnt
            imageViewDelete.visibilityOf(cnt > 0)
            layoutSelection.makeVisible()
            textViewTotalCount.text = cnt.toString()
            textViewTitle.text = getString(R.string.items_selected)
        }

    }


    override fun clickListener() {
        binding?.run {
            imageViewSearch.setOnClickListener(this@BatchScanResultActivity)
            imageViewAddEvent.setOnClickListener(this@BatchScanResultActivity)
            imageViewDelete.setOnClickListener(this@BatchScanResultActivity)
            imageViewSearchClear.setOnClickListener(this@BatchScanResultActivity)
            imageViewBack.setOnClickListener(this@BatchScanResultActivity)
            editTextSearch.addTextChangedListener(SearchTextWatcher(this, this@BatchScanResultActivity, 0))

            // The checked state is applied to every item in the full list, including rows hidden
            // by a search filter.
            checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, b ->
                val list = items?.onEach { it.selected = b }
                // The flags are stored, the shown (maybe filtered) list is redrawn and the count follows.
                list?.forEach { viewModel.updateItem(it) }
                adapter?.setList1(adapter?.data() ?: emptyList())
                updateSelection(list)
            }
        }
    }

    override fun initData() {
        // Falls back to the current time when the extras are missing or the key is absent.
        timestamp = intent.extras?.getLong("qr_time_stamp", System.currentTimeMillis())
            ?: System.currentTimeMillis()

    }

    override fun initViews() {
        binding?.let { statusBarMargin(it.layoutTop) }
        // Loads the session for the timestamp read in initData.
        viewModel.fetchScanSessions(timestamp)
        adapter = ScanHistoryAdapter(
            itemClickListener,
            selectionListener,
            checkListener,
            longClickListener
        )
        binding?.run {
            recyclerView.adapter = adapter
        }
        // Each emission replaces items and redraws the full list, which replaces any filtered
        // view; updateHeader leaves the header alone while the search field is visible.
        viewModel.scanResult.observe(this) {
            items = it as List<ScanResult>?
            adapter?.setList1(it)
            updateHeader()
        }

        binding?.run {
            editTextSearch.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        }
        binding?.let {

            KeyboardVisibilityListener.setKeyboardVisibilityListener(
                this,
                object : KeyboardVisibilityListener.OnKeyboardVisibilityListener {
                    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
                        // While the keyboard is open, a bottom button is shown that runs the
                        // search over the full items list.
                        if (isKeyboardVisible) {
                            it.textViewBottom.root.makeVisible()
                            it.textViewBottom.root.setOnClickListener(null)

                            it.textViewBottom.tvBottomTxt.setOnClickListener {
                                searching = true
                                binding?.editTextSearch?.hideKeyboard()
                                filterItems(items)
                            }
                        } else {
                            it.textViewBottom.root.isVisible = false
                            it.textViewBottom.tvBottomTxt.setOnClickListener(null)
                        }
                    }
                })
        }
    }


    fun filterItems(itemsData: List<ScanResult>?) {
        // Searching "Wi" keeps items whose content or note contains "wi" in any case; a blank
        // query keeps every item, and a null list gives an empty one.
        val searchedStr = binding?.editTextSearch?.text.toString()
        val list = (if (searchedStr.isNotBlank()) {
            val remove =
                searchedStr.lowercase().toString()
            itemsData?.filter {
                (it.content.contains(remove, ignoreCase = true) || it.subtitle?.contains(
                    remove, ignoreCase = true
                ) == true)

            }
        } else itemsData) ?: emptyList()
        binding?.let {
            // The adapter updates at once, but the no-results view changes only 200 ms later on
            // the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                (it.textViewNoResults as View).visibilityOf(list.isEmpty())
            }, 200)
        }
        adapter?.setList1(list)

        // Selection mode is turned off unless the filter came from the search button.
        if (!searching) {
            adapter?.selectionMode = false
        }
    }

    override fun onClick(v: View?) {
        if (!isSingleClick()) return
        binding?.run {
            if (v == imageViewBack) {
                onBackPress()
            } else if (v == imageViewSearch) {
                layoutActions.makeInvisible()
                layoutSearch.makeVisible()
                editTextSearch.showKeyboardDelayed()
            } else if (v == imageViewSearchClear) {
                editTextSearch.setText("")
            } else if (v == imageViewAddEvent) {
                // The menu receives the full list, not just the selected items.
                items?.let {
                    showMenusBottomSheetForMultipleItems(
                        viewModel,
                        false,
                        false,
                        it,
                        false,
                        getString(R.string.title_dialog_delete)
                    )
                }
            } else if (v == imageViewDelete) {
                // Only selected items are deleted, and the confirmation is skipped when none are
                // selected.
                items?.filter { it.selected }?.let {

                    if (it.toList().isNullOrEmpty().not()) {
                        processActionAgainstMultipleItem(
                            viewModel,
                            DialogType.DeleteConfirmation,
                            it,
                            confirmDeleteMsg = getSubjectLine(this@BatchScanResultActivity)
                        )

                    }

                }
            }
        }
    }

    /**
     * Restores the normal header, but returns early while the search field is visible so that an
     * active search is not closed.
     */
    fun updateHeader() {
        binding?.run {
            if (editTextSearch.isVisible) return
            items?.let {
                textViewTotalCount.text = it.size.toString()
            }
            textViewTitle.text = getString(R.string.scan_history)
            layoutSearch.isVisible = false
            layoutSelection.makeInvisible()
            layoutActions.makeVisible()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// The fields under the names this screen reads them by.
private val ScanResult.timestamp1 get() = timestamp
/**
 * Gives filterItems the note under the name subtitle.
 */
private val ScanResult.subtitle get() = note
