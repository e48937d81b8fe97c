/*
 * Shows saved scan results for one QR type, optionally limited to favourites, and narrows them by
 * search text and selected types. onViewCreated reads the favourite flag from HistoryActivity,
 * starts HistoryLoader in the history view model's scope and builds the adapter, while
 * observeFilters watches that view model's history stream. updateList keeps the full list in
 * allItems, re-filters it through filterItems using the shared searchQuery and selectedFilters,
 * refreshes the adapter and empty view, then reports the visible list back to the activity. The
 * remaining members wire the fragment into Hilt: a context wrapper, a lazily built component
 * manager and a one-time injection flag shared by both onAttach overloads.
 */
package history.fragment

import owner.OwnerProvider

import factory.OwnerFactory

import host.ActivityHost

import databinding.FragmentHistoryBinding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import base.BaseFragment

import click.BackClickListener

import app.scan.callbacks.ScanActionLambda

import app.ui.adapters.ScanHistoryAdapter

import app.scanhistory.HistoryLoader

import app.util2.KeyboardVisibilityListener

import app.util.LogUtils
import app.util.ViewUtils

import app.scan.callbacks.ObserverWrapper

import fragment.compat.FragmentContextFix

import coroutine.CoroutineLauncher

import actions.ClipboardAction

import model.ScanResult

import callbacks.HistoryCallback

import listeners.HistoryListener

import com.syneza.qrscannerapp1.ui.activities.HistoryActivity
import com.syneza.qrscannerapp1.viewModels.FilterViewModel
import com.syneza.qrscannerapp1.viewModels.HistoryViewModel

/**
 * The base class inflates the layout with FragmentHistoryBinding::inflate and exposes it as
 * binding; implementing GeneratedComponentManager lets Hilt ask this fragment for its component
 * through generatedComponent.
 */
class HistoryFragment() : BaseFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate),
    GeneratedComponentManager<Any> {

    /**
     * The type is kept in the arguments too, so a fragment recreated through the no-argument
     * constructor reads it back in onAttach.
     */
    constructor(type: Int) : this() {
        qrType = type
        arguments = Bundle().apply { putInt("qr_type", type) }
    }

    /**
     * Built in onViewCreated, so it stays null until the view exists and updateList only touches
     * it through safe calls.
     */
    @JvmField
    var adapter: ScanHistoryAdapter? = null
    /**
     * The unfiltered list; it changes only when updateList is called with isInitialLoad true, and
     * every other call re-filters this copy.
     */
    @JvmField
    var allItems: List<ScanResult>? = null
    /**
     * Result of the last filterItems pass, which is what the adapter shows and what is sent to the
     * activity.
     */
    @JvmField
    var filteredItems: List<ScanResult>? = null
    /**
     * Type values an item must match; an empty list lets every type through, and
     * HistoryRefreshTask clears it.
     */
    var selectedFilters: kotlin.collections.List<kotlin.String> = emptyList<kotlin.String>()
    /**
     * Copied from HistoryActivity.isFavourite in onViewCreated and passed to the loader as 1 or 0.
     */
    @JvmField
    var isFavorite: Boolean = false
    /**
     * Set in onAttach only when the host context implements HistoryListener, otherwise left null.
     */
    var listener: HistoryListener? = null
    @JvmField
    var historyCallback: HistoryCallback? = null
    /**
     * Defaults to 0; onAttach overwrites it from the "qr_type" argument when arguments exist.
     */
    @JvmField
    var qrType: Int = 0
    /**
     * Last query given to filterItems; updateList reuses it so a reloaded list keeps the current
     * search.
     */
    @JvmField
    var searchQuery: String? = null
    /**
     * Cleared each time updateList pushes a new list to the adapter.
     */
    @JvmField
    var refreshPending: Boolean = false

    val historyViewModelDelegate: ViewModelLazy<HistoryViewModel>

    /**
     * The history delegate is built here because the store producer, factory producer and extras
     * producer all share one lazy owner; with LazyThreadSafetyMode.NONE that owner is resolved
     * once, without locking, on first use.
     */
    init {
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            OwnerProvider(
                ActivityLifecycleHook(this, 3),
                9
            )
        )
        historyViewModelDelegate = ViewModelLazy(
            HistoryViewModel::class,
            ActivityHost(ownerLazy, 1),
            OwnerFactory(this, 2, ownerLazy),
            ActivityHost(ownerLazy, 2)
        )
    }

    /**
     * The filter view model is not created until its value is first read, for example when
     * HistoryRefreshTask clears the filters.
     */
    @JvmField
    val filterViewModelDelegate: ViewModelLazy<FilterViewModel> =
        ViewModelLazy(
            FilterViewModel::class,
            ActivityLifecycleHook(this, 0),
            ActivityLifecycleHook(this, 2),
            ActivityLifecycleHook(this, 1)
        )

    /**
     * These handlers are created once per fragment instance and handed to the adapter in
     * onViewCreated.
     */
    val itemClickListener = ScanActionLambda(this, 4)
    val itemLongClickListener = HistoryAction(this, 1)
    val deleteListener = HistoryAction(this, 2)
    val shareListener = HistoryAction(this, 3)

    /**
     * Before going on, it checks that any stored Hilt context still belongs to this activity,
     * because the wrapper is built once and cannot follow a new host.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var context: Context? = hiltContext
        val isSameContext: Boolean
        // With no stored context this is the first attach, so it is treated as the same context.
        if (context != null) {
            // Unwrap down to the activity the stored context belongs to
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            isSameContext = context === activity
        } else {
            isSameContext = true
        }
        if (!isSameContext) {
            throw IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        }
        // The context wrapper must exist before the component is requested; the injected flag lets
        // only the first of the two onAttach overloads do the lookup.
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).javaClass
        }
        // Reading the argument with the current value as default restores the type after
        // recreation; for example, arguments holding 1 set qrType to 1, and missing arguments
        // leave it unchanged.
        arguments?.let { qrType = it.getInt("qr_type", qrType) }
        if (context is HistoryCallback) {
            historyCallback = context
        }
        if (context is HistoryListener) {
            listener = context
        }
    }

    /**
     * The inflater is cloned over Hilt's wrapped context, so views inflated for this fragment see
     * that context rather than the bare activity.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Returns the Hilt wrapper instead of the raw context; it yields null only when the fragment
     * is detached and the context-fix check did not mark the wrapper as usable.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !hasHiltContext) {
            return null
        }
        initComponentContext()
        return hiltContext
    }

    /**
     * Observes the view model's history with this fragment as the lifecycle owner, so delivery
     * stops when the fragment's lifecycle ends.
     */
    override fun observeFilters() {
        val stateFlow = getHistoryViewModel().history
        val observer = HistoryAction(this, 0)
        stateFlow.observe(this, ObserverWrapper(observer, 0))
    }

    /**
     * The host must be HistoryActivity, because the unchecked cast throws on any other activity.
     */
    override fun onViewCreated() {
        val activity = activity as HistoryActivity
        isFavorite = activity.isFavourite

        // The first-open event is logged only for favourites of type 1, and only when a context is
        // available.
        if (isFavorite && qrType == 1) {
            val ctx = getContext()
            if (ctx != null) {
                LogUtils.logFirstOpenEvent(ctx, "fo_favorite_scan_press")
            }
        }

        val viewModel = getHistoryViewModel()
        val qrTypeParam = qrType
        // The flag goes to the loader as an int; for example, favourites of type 1 start
        // HistoryLoader(1, 1, viewModel, null).
        val favoriteParam = if (isFavorite) 1 else 0

        LogUtils.logError("getQr type: $qrTypeParam, isFavorite: $favoriteParam")

        val loaderJob = HistoryLoader(qrTypeParam, favoriteParam, viewModel, null)
        // The load runs in the view model's scope, so its lifetime follows the view model rather
        // than this view.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            loaderJob,
            3
        )

        adapter = ScanHistoryAdapter(
            itemClickListener,
            shareListener,
            deleteListener,
            itemLongClickListener
        )

        (binding)?.let { b ->
            if (qrType == 1) {
                b.titleView.setText(getString(2131886225))
            }

            if (isFavorite) {
                b.favoriteTitleView.setText(getString(2131886466))
            }

            b.recyclerView.adapter = adapter
        }

        binding?.let {
            // The keyboard listener is attached to the host activity and given an action built
            // around the binding.
            it.backButton.setOnClickListener(BackClickListener(this, 6))
            this.activity?.let { act ->
                KeyboardVisibilityListener.attach(act, ClipboardAction(it, 25))
            }
        }
    }

    /**
     * Forwards back presses only when the host is HistoryActivity; any other host gets no action.
     */
    override fun onBackPressed() {
        val activity = getActivity()
        if (activity != null && activity is HistoryActivity) {
            activity.onBackPress()
        }
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return the same
     * instance.
     */
    fun getHistoryViewModel(): HistoryViewModel {
        return historyViewModelDelegate.value
    }

    /**
     * Double-checked locking on componentLock, together with the volatile field, means only one
     * FragmentComponentManager is created even when several threads ask at once.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Example: allItems holds three results, searchQuery is "wifi" and no types are selected, so
     * only results whose text or note contains "wifi" in any case are shown.
     */
    fun updateList(list: List<ScanResult>?, isInitialLoad: Boolean) {
        // When isInitialLoad is false the list argument is ignored and the stored allItems are
        // filtered again, as after a search or filter change.
        if (isInitialLoad) {
            allItems = list
        }

        val emptyList = emptyList<ScanResult>()
        // A null allItems is treated as empty, so the empty view becomes visible.
        val unfiltered = allItems ?: emptyList

        val filtered = filterItems(searchQuery, unfiltered)
        filteredItems = filtered

        (binding)?.let { b ->
            ViewUtils.setVisibleOrInvisible(b.emptyView, filtered.isEmpty())
        }

        adapter?.setList(filteredItems ?: emptyList)
        // Each new list leaves selection mode, and the activity is told so below together with the
        // visible list and type.
        adapter?.selectionMode = false
        refreshPending = false

        historyCallback?.let { callback ->
            val safeList = filteredItems ?: emptyList
            val selectedType = qrType
            (callback as HistoryActivity).updateSelectionState(false, safeList, selectedType)
        }
    }

    /**
     * Also stores the query in searchQuery, so later updateList calls reuse it. Example: query
     * "Shop" with selectedFilters ["url"] keeps a "url" item whose text is "myshop.com" and drops
     * a "text" item with the same text.
     */
    fun filterItems(query: String?, items: List<ScanResult>): ArrayList<ScanResult> {
        searchQuery = query
        val result = ArrayList<ScanResult>()

        // A null or blank query skips text matching and applies only the type filter in the else
        // branch.
        if (query != null && !StringUtils.isBlank(query)) {
            val lowerQuery = query.lowercase()
            for (item in items) {
                // An item matches on its text or, when the note is non-null, on its note.
                val matchesFields = StringUtils.containsIgnoreCase(
                    item.text,
                    lowerQuery,
                    true
                ) || item.note != null && StringUtils.containsIgnoreCase(
                    item.note,
                    lowerQuery,
                    true
                )

                val matchesFilters = selectedFilters.contains(item.type) || selectedFilters.isEmpty()

                if (matchesFields && matchesFilters) {
                    result.add(item)
                }
            }
        } else {
            for (item in items) {
                if (selectedFilters.contains(item.type) || selectedFilters.isEmpty()) {
                    result.add(item)
                }
            }
        }

        return result
    }

    /**
     * Hilt's DefaultViewModelFactories wraps the superclass factory, so view models requested with
     * the default factory are created through Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
        val superFactory = super.defaultViewModelProviderFactory

        return DefaultViewModelFactories.getFragmentFactory(this, superFactory)
    }

    /**
     * Built once by initComponentContext and kept for the life of this instance; onAttach compares
     * it with the new activity.
     */
    var hiltContext: ContextWrapper? = null
    /**
     * Lets getContext keep returning the wrapper when the superclass context is null.
     */
    var hasHiltContext: Boolean = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Shared by both onAttach overloads so the component lookup happens once.
     */
    var injected = false

    /**
     * It needs the superclass context to exist when it first runs, which holds when it is called
     * from onAttach after super.onAttach.
     */
    fun initComponentContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            val superContext = super.getContext()
            hasHiltContext = FragmentContextFix.isFragmentGetContextFixBound(superContext)
        }
    }
}

/**
 * Small wrappers over Kotlin string functions used by filterItems.
 */
private object StringUtils {
    fun isBlank(text: String) = text.isBlank()
    /**
     * The text must be non-null, since the !! throws on null.
     */
    fun containsIgnoreCase(text: String?, query: String, ignoreCase: Boolean) = text!!.contains(query, ignoreCase)
}
