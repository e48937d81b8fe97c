/*
 * Hosts a two-page pager of history fragments and a toolbar that switches between title, search
 * and selection modes. Toolbar clicks, search text, the select-all checkbox, page changes and
 * activity live-data emissions all go through dispatchAction. dispatchAction finds the current
 * page's fragment by tag and edits that fragment's lists, adapter and filters directly. Fragments
 * report back through updateSelectionState, which redraws the toolbar only for the page equal to
 * currentPage. currentPage must be set before an action is dispatched, and ignoreTextChange must
 * be raised around any change to the search text made from code.
 */
package com.syneza.qrscannerapp1.ui.activities

import adapters.HistoryPagerAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnNextLayout
import androidx.core.widget.doAfterTextChanged
import androidx.viewpager2.widget.ViewPager2
import callbacks.HistoryCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.base.HiltActivity as BaseActivity
import app.dialog.ActivityInjector
import dagger.hilt.android.AndroidEntryPoint
import com.syneza.qrscannerapp1.databinding.ActivityHistryBinding as ActivityHistoryBinding
import databinding.FragmentHistoryBinding as HistoryFragmentBinding
import enums.DialogType
import enums.HistoryAction
import history.fragment.HistoryFragment
import app.util2.DialogHelper
import app.util2.KeyboardVisibilityListener
import app.util2.RemoteConfigHelper
import interfaces.ActivityCallbacks
import models.QrType
import model.ScanResult
import livedata.ActivityLiveData as HistoryObserver
import app.sheets.FilterBottomSheetFragment
import app.sheets.RatingBarBottomSheetFragment
import app.sheets.ShareDeleteSheet
import app.util.LogUtils
import app.util.SharedState
import app.util.ViewUtils
import app.util.getSubjectLine
import app.util.isSingleClick
import app.scan.callbacks.HistoryActivityCallback

@AndroidEntryPoint
class HistoryActivity : BaseActivity<ActivityHistoryBinding>(ActivityHistoryBinding::inflate),
    HistoryCallback,
    ActivityCallbacks {

    init {
        // Registered during construction because context-available listeners run early in
        // onCreate; adding it later would miss that callback.
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    private var filterSheet: FilterBottomSheetFragment? = null
    /**
     * When true, edits to etSearch made from code do not dispatch a Search; resetSearch raises it
     * only while it clears the text.
     */
    @JvmField var ignoreTextChange = false
    /**
     * Read from the "is_favourite" intent extra in initData. It chooses the title text and the
     * back-press event name, and it is passed as softDelete/keepData in Delete and More.
     */
    var isFavourite = false
    /**
     * Index of the selected pager page, used to build the fragment tag in dispatchAction and to
     * filter updateSelectionState calls; starts at INITIAL_MODE (0), the first page.
     */
    private var currentPage: Int = INITIAL_MODE
    /**
     * Assigned in initViews before either TabLayoutMediator is attached, because the mediator's
     * lambda reads tabTitles by position.
     */
    private lateinit var tabTitles: Array<String>


    private fun setTitleText(it1: TextView) {
        it1.text = getString(if (isFavourite) R.string.favorites else R.string.history)
    }

    override fun clickListener() {
        binding?.let { binding ->
            with(binding) {
                ivBack.setOnClickListener(this@HistoryActivity)
                ivDelete.setOnClickListener(this@HistoryActivity)
                ivMore.setOnClickListener(this@HistoryActivity)
                ivFilter.setOnClickListener(this@HistoryActivity)
                ivClear.setOnClickListener(this@HistoryActivity)
                ivSearch.setOnClickListener(this@HistoryActivity)
                // Only presses by the user dispatch DeSelect; setting isChecked from code in
                // resetSearch and updateSelectionState leaves buttonView.isPressed false, so it
                // does not loop back into another DeSelect.
                ivCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        dispatchAction(HistoryAction.DeSelect, allChecked = isChecked)
                    }
                }

                // Every edit dispatches Search with the new text unless ignoreTextChange is set,
                // so clearing through ivClear also runs a Search with an empty query.
                etSearch.doAfterTextChanged { query ->
                    if (!ignoreTextChange) {
                        dispatchAction(HistoryAction.Search, query = query?.toString())
                    }
                }

                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })

                // Any editor action just hides the keyboard and returns true to consume the event.
                etSearch.setOnEditorActionListener { _, _, _ ->
                    ViewUtils.hideKeyboard(etSearch)
                    true
                }

                // When the keyboard closes, focus leaves the search field; onResume gives focus
                // back only if the field is still visible.
                KeyboardVisibilityListener.attach(this@HistoryActivity) { isOpen ->
                    if (!isOpen) {
                        etSearch.clearFocus()
                    }
                }

            }
        }
    }

    override fun initData() {
        // Applies the status-bar margin to the toolbar card before the title is set.
        binding?.cardToolbar?.let { statusBarMargin(it) }

        // Defaults to false, which gives the history title and event names.
        isFavourite = intent.getBooleanExtra("is_favourite", false)
        binding?.let {
            setTitleText(it.tvTitle)
        }
    }


    override fun initViews() {
        binding?.let {binding ->

            val adapter = HistoryPagerAdapter(
                supportFragmentManager = supportFragmentManager,
                lifecycle = lifecycle,
                fragmentList = listOf(
                    HistoryFragment(0),
                    HistoryFragment(1)
                )
            )

            binding.viewPager.apply {
                // Keeps the pager out of the parent's saved-state handling.
                isSaveFromParentEnabled = false
                this.adapter = adapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // currentPage changes first so that the Reset below reaches the newly
                        // selected page's fragment, with reset=true clearing its selected filters.
                        currentPage = position
                        dispatchAction(HistoryAction.Reset, reset = true)
                    }
                })
            }
            tabTitles = arrayOf(
                getString(R.string.last_80_histroy),
                getString(R.string.favorite)
            )
            // Initially setup only if view is laid out
            binding.viewPager.apply{
                // A pager that is already laid out with no pending layout gets its adapter and tab
                // mediator at once; otherwise both are attached after the next layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    this.adapter = HistoryPagerAdapter(
                        supportFragmentManager = supportFragmentManager,
                        lifecycle = lifecycle,
                        fragmentList = listOf(
                            HistoryFragment(0),
                            HistoryFragment(1)
                        )
                    )
                    // Links tabs to pages; tab 0 gets the last-history title and tab 1 the
                    // favorite title from tabTitles.
                    TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                        tab.text = tabTitles[position]
                    }.attach()
                } else {
                    // Runs once, after the pager's next layout, with the same adapter and mediator
                    // setup as the branch above.
                    doOnNextLayout {
                        binding.viewPager.apply {
                            this.adapter = HistoryPagerAdapter(
                                supportFragmentManager = supportFragmentManager,
                                lifecycle = lifecycle,
                                fragmentList = listOf(
                                    HistoryFragment(0),
                                    HistoryFragment(1)
                                )
                            )
                            TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                                tab.text = tabTitles[position]
                            }.attach()
                        }
                    }

                }
            }

        }
    }

    override fun onBackPress() {
        binding?.let { binding ->
            if (ViewUtils.isVisible(binding.etSearch) || ViewUtils.isVisible(binding.ivCheckBox)) {
                resetSearch(false)
            } else {
                if (isFavourite) {
                    LogUtils.logFirstOpenEvent(this, "fo_favorite_back_press")
                } else {
                    LogUtils.logFirstOpenEvent(this, "fo_history_back_press")
                }
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        // Ignores the click whenever isSingleClick() reports false.
        if (!isSingleClick()) return
        binding?.let { binding ->
            with(binding) {
                when (v) {
                    ivBack -> {

                        onBackPress()
                    }

                    ivSearch -> {
                        LogUtils.logFirstOpenEvent(this@HistoryActivity, "fo_history_search_press")
                        // Enters search mode: the search layout is shown, and the selection
                        // layout, title, search and more icons are hidden before the keyboard is
                        // requested.
                        ViewUtils.makeVisible(layoutSearch)
                        ViewUtils.makeInvisible(layoutSelection)
                        ViewUtils.makeInvisible(layoutTitle)
                        ViewUtils.makeInvisible(ivSearch)
                        ViewUtils.makeInvisible(ivMore)
                        ViewUtils.makeInvisible(tvTitle)
                        ViewUtils.showKeyboardDelayed(etSearch)
                    }

                    ivMore -> {
                        LogUtils.logFirstOpenEvent(this@HistoryActivity, "fo_history_3dot_press")
                        dispatchAction(HistoryAction.More)
                    }

                    ivDelete -> dispatchAction(HistoryAction.Delete)
                    // Clearing the text triggers the doAfterTextChanged listener, which dispatches
                    // Search with an empty query.
                    ivClear -> etSearch.setText("")
                    ivFilter -> {
                        // A new sheet is built on every press and kept in filterSheet so that
                        // resetSearch(true) can clear its filters later.
                        filterSheet = basicFilterSheet()
                        filterSheet?.show(supportFragmentManager, "Filter Sheet")
                        // SharedState.maxRetries counts presses and is shared with the More
                        // action. With a remote value of 3, presses move it 0→1→2, and the third
                        // press finds 2+1 == 3, shows the rating sheet and resets the count to 0.
                        if (RemoteConfigHelper.getRemoteConfig().getLong("rate_us_show_counter").toInt() ==SharedState.maxRetries+1){
                            DialogHelper.showDialog(
                                RatingBarBottomSheetFragment(),
                                supportFragmentManager,
                                "Rate Sheet"
                            )
                            SharedState.maxRetries = 0
                        } else {
                            SharedState.maxRetries +=1
                        }
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emission reapplies the current page's list through Reset with reset=false, so
        // selected filters are kept.
        HistoryObserver(this).observe(this) {
            dispatchAction(eventType = HistoryAction.Reset, reset = false)
        }
    }


    private fun basicFilterSheet(): FilterBottomSheetFragment {
        return FilterBottomSheetFragment().apply {
            // Uses a filter callback bound to this activity, and isCancelable=false stops the
            // sheet from being dismissed by back or by an outside tap.
            filterCallback = HistoryActivityCallback(this@HistoryActivity, 0)
            isCancelable = false

        }
    }

    override fun onResume() {
        super.onResume()
        binding?.let {
            // Gives focus back to the search field only while search mode is visible.
            if (ViewUtils.isVisible(it.etSearch))
            it.etSearch.requestFocus()
        }
    }

    fun resetSearch(isReset: Boolean) {
        // With isReset true, the kept filter sheet's view model filters and selection are emptied
        // and its listener is refreshed, so the next open shows no filters; with false, the sheet
        // is left alone.
        if (isReset) {

                filterSheet?.apply {
                    viewModel.filters.clear()
                    viewModel.selectedFilter = emptyList()
                    filterListener?.apply {
                        items = viewModel.filters
                        refresh()
                    }
                }

        }

        binding?.let { binding ->
            with(binding) {
                setTitleText(tvTitle)
                ViewUtils.makeInvisible(layoutSearch)
                ivCheckBox.isChecked = false

                ViewUtils.hideKeyboard(etSearch)
                // Raised around setText("") so that clearing the field does not dispatch Search;
                // the Reset dispatched below restores the full list instead.
                ignoreTextChange = true
                etSearch.setText("")
                ViewUtils.makeInvisible(layoutSelection)
                etSearch.clearFocus()
                ViewUtils.makeVisible(tvTitle)
                ViewUtils.makeVisible(layoutTitle)
                ignoreTextChange = false
            }
        }
        // Reset clears the current page's selection and search query, and clears its filters only
        // when isReset is true.
        dispatchAction(eventType = HistoryAction.Reset, reset = isReset)
    }

    fun dispatchAction(
        eventType: HistoryAction,
        query: String? = null,
        allChecked: Boolean = false,
        reset: Boolean = false,
        filterTypes: List<QrType> = emptyList()
    ) {
                        (supportFragmentManager.findFragmentByTag("f$currentPage") as? HistoryFragment)?.let { fragment ->
            val softDelete = isFavourite
            // Looks up the page fragment tagged "f" plus currentPage; if none is found, or it is
            // not a HistoryFragment, no action runs.
            LogUtils.logError("Action : ${eventType.name} softDelete $softDelete ")
            when (eventType) {
                HistoryAction.Delete -> {

                    // ifEmpty turns an empty selection into null, so Delete does nothing unless at
                    // least one filtered item is selected.
                    val selectedItems =
                        fragment.filteredItems?.filter { it.isSelected }?.ifEmpty { null }
                    if (selectedItems == null) return@let
                    // The delete confirmation keeps the data when the screen is in favourite mode
                    // (keepData = softDelete).
                    val activity = fragment.activity as HistoryActivity
                    activity.processActionAgainstMultipleItem(
                        fragment.historyViewModel,
                        DialogType.DeleteConfirmation,
                        contentList = selectedItems,
                        keepData =  softDelete,
                        confirmDeleteMsg = getSubjectLine(activity)
                    )
                }

                HistoryAction.Filter -> {
                    if (fragment.isFavourite) {
                        fragment.context?.let { LogUtils.logFirstOpenEvent(it, "fo_favorite_filter_press") }
                    } else {
                        fragment.context?.let { LogUtils.logFirstOpenEvent(it, "fo_history_filter_press") }
                    }
                    // Runs only when the fragment has a binding and a loaded allItems list.
                    if (fragment.binding as HistoryFragmentBinding? != null && fragment.allItems != null) {
                        fragment.selectedFilters = filterTypes
                        // An empty filterTypes keeps all items; for example, filterTypes [A] keeps
                        // only the items whose type is A.
                        val filteredList = if(fragment.selectedFilters.isEmpty()) fragment.allItems else fragment.allItems?.filter {
                            fragment.selectedFilters.contains(it.type)
                        }
                        fragment.filteredItems = filteredList
                        // A null result becomes an empty list, so the !! reads below never see
                        // null.
                        if(fragment.filteredItems==null){
                            fragment.filteredItems = emptyList()
                        }
                        with(fragment.binding as HistoryFragmentBinding?){
                            this?.emptyGroup?.let { ViewUtils.showIf(it, fragment.filteredItems!!.isEmpty()) }
                        }
                        fragment.adapter?.setList(fragment.filteredItems!!)
                        // Sends a non-selection update so the toolbar shows its normal icons;
                        // fragment.qrType is passed as the page argument that the activity
                        // compares with currentPage.
                        fragment.historyCallback?.updateSelectionState(
                            false,
                            fragment.filteredItems ?: emptyList(), fragment.qrType
                        )
                    }
                }

                HistoryAction.More -> {
                    fragment.filteredItems?.let { dataList ->
                        val sharedList =
                            dataList.ifEmpty { return@let }
                        ShareDeleteSheet(
                            false,
                            false,
                            true,
                            { type ->
                                processActionAgainstMultipleItem(fragment.getHistoryViewModel(), type, sharedList, isFavourite, getSubjectLine(this))
                            }).show(supportFragmentManager, "Share_delete_sheet")
                        // Same every-Nth-press rating rule as the filter button, sharing
                        // SharedState.maxRetries, but the rating sheet here is shown on the
                        // fragment's child fragment manager.
                        if (RemoteConfigHelper.getRemoteConfig()
                                .getLong("rate_us_show_counter").toInt() ==
                            SharedState.maxRetries + 1
                        ) {
                            DialogHelper.showDialog(
                                RatingBarBottomSheetFragment(),
                                fragment.childFragmentManager,
                                "Rate Sheet"
                            )
                            SharedState.maxRetries = 0
                        } else {
                            SharedState.maxRetries += 1

                        }
                    }
                }

                HistoryAction.Reset -> {
                    // Clears the fragment's pending-refresh flag, leaves selection mode, unselects
                    // every item and drops the search query, then reloads the list from allItems;
                    // when allItems is null, only the first three steps run.
                    fragment.refreshPending = false
                    if (reset) fragment.selectedFilters =emptyList()
                    fragment.adapter?.selectionMode = false
                    fragment.allItems?.also {
                        it.forEach{
                            it.isSelected = false
                        }
                        fragment.searchQuery = null
                        fragment.updateList(
                            it, isInitialLoad = false
                        )
                    }
                }

                HistoryAction.DeSelect -> {
                    fragment.filteredItems?.let { dataList ->
                        val updatedData = dataList.map {
                            it.isSelected = allChecked
                            it
                        }
                        fragment.adapter?.setList(
                            updatedData
                        )
                        // isHistory=true puts the toolbar in selection mode with a count for the
                        // updated list.
                        fragment.historyCallback?.updateSelectionState(
                            true,
                            updatedData, fragment.qrType
                        )
                    }
                }

                HistoryAction.Search -> {

                    fragment.allItems?.let { dataList ->
                        val searchResult = fragment.filterItems(query, dataList)
                        fragment.filteredItems = searchResult
                        with(fragment.binding as HistoryFragmentBinding?){
                            // The empty view is shown when the search finds nothing and removed
                            // from layout otherwise.
                            this?.emptyGroup?.let { ViewUtils.setVisibleOrGone(it, searchResult.isEmpty()) }
                        }
                        fragment.adapter?.setList(fragment.filteredItems ?: emptyList<ScanResult>())
                    }

                }

                else -> {}
            }
        }

    }

    override fun updateSelectionState(
        isHistory: Boolean,
        dataList: List<ScanResult>,
        page: Int
    ) {
        // Calls carrying another page's index are ignored, so a page in the background cannot
        // redraw the toolbar.
        if (page == currentPage) {
            if (isHistory) {
                binding?.let { binding ->
                    with(binding) {
                        ViewUtils.makeVisible(ivCheckBox)
                        ViewUtils.makeInvisible(ivFilter)
                        ViewUtils.makeInvisible(ivSearch)
                        // With 5 items of which 2 are selected, the title reads "2" plus the
                        // selected-text string, delete and more are shown, and the checkbox is
                        // unchecked; with all 5 selected it is checked, and an empty list also
                        // gives checked because 0 == 0.
                        val selectedCount = dataList.count { it.isSelected }

                        ViewUtils.setVisibleOrGone(ivDelete, selectedCount > 0)
                        ViewUtils.setVisibleOrGone(ivMore, selectedCount > 0)
                        "$selectedCount ${getString(R.string.favorites_selected)}".also { tvTitle.text = it }
                        ivCheckBox.isChecked = selectedCount == dataList.size
                    }
                }
            } else {
                binding?.let { binding ->
                    with(binding) {
                        setTitleText(tvTitle)
                        // While the search field is visible, the filter, more and search icons are
                        // left as search mode set them; otherwise more and search are shown only
                        // for a non-empty list.
                        if (etSearch.visibility != View.VISIBLE) {
                            ViewUtils.makeVisible(ivFilter)
                            val size = dataList.size
                            ViewUtils.setVisibleOrGone(ivMore, size > 0)
                            ViewUtils.setVisibleOrGone(ivSearch, size > 0)
                        }
                        ViewUtils.makeInvisible(layoutSelection)
                    }
                }
            }
        }
    }
    companion object {
        internal const val INITIAL_MODE = 0

    }
}

// The fields under the names this screen reads them by.
private var ScanResult.isSelected: Boolean
    get() = selected
    set(value) { selected = value }
/**
 * Reads the fragment's view model through getHistoryViewModel().
 */
private val HistoryFragment.historyViewModel get() = getHistoryViewModel()
/**
 * Reads the fragment's isFavorite value under the spelling used in this file.
 */
private val HistoryFragment.isFavourite get() = isFavorite
/**
 * Reads the fragment binding's emptyView under the name used by Filter and Search.
 */
private val HistoryFragmentBinding.emptyGroup get() = emptyView
