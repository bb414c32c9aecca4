/*
 * Binds a SearchActivityViewModel to the search screen. It shows or hides the header, progress
 * bar, banners, tick, empty-state text and suggestions list, sets both banner texts, and gives
 * both recycler views their adapters and items. Each observable the view model exposes is
 * registered under a local slot from 0 to 5. A change in one of them, a new view model or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose masks match; clicks on either
 * banner come back through numbered callbacks into the view model.
 */
package to.go.bratanix.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import to.go.bratanix.R;
import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.search.SearchActivityViewModel;
import to.go.bratanix.search.SearchAdapter;
import to.go.bratanix.search.SearchSuggestionsAdapter;
import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Implements the callback listener contract so the two click listeners built in the constructor
 * report to _internalCallbackOnClick with their source id.
 */
public class SearchActivityBindingImpl extends SearchActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 9 (header divider) and 10
     * (toolbar) of the bindings array, after the root at 0 and the eight bound views at 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_divider, 9);
        sViewsWithIds.put(space.neo.app.R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1, used for searchBannerCompleted; it is attached only when
     * the full-invalidation bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click listener with source id 2, used for searchBannerInProgress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public SearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 views of the layout (the root, eight bound views and two id-only views)
        // into an array indexed as above, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one observable slot to each of the six view model
        // observables registered in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Each mapped view's tag is cleared once the bindings array holds the view.
        this.header.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultText.setTag(null);
        this.progressBar.setTag(null);
        this.searchBannerCompleted.setTag(null);
        this.searchBannerInProgress.setTag(null);
        this.suggestionsList.setTag(null);
        this.tick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback20 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass so every view gets its values and the banners get their
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every mask tested in executeBindings includes
                // it, so the next pass rewrites all views, and it is the only bit that reattaches
                // the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the all-ones start value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id changes nothing and returns false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.search.SearchActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.search.SearchActivityViewModel ViewModel) {
        // Bit 0x40 is part of every value-reading mask (0xc1, 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0),
        // so a new view model re-reads everything. It is not part of the listener-only check on
        // 0x80.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call: 0 currentResults,
        // 1 showSearchSuggestions, 2 threads, 3 showSearchHeader, 4 searchingRemote, 5
        // showEmptyState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentResults((androidx.databinding.ObservableArrayList<to.go.obtelix.poko.Thread>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSearchSuggestions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThreads((androidx.databinding.ObservableArrayList<to.go.bratanix.home.thread.ThreadItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearchHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSearchingRemote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 5 reports no change and sets no bit.
        return false;
    }
    private boolean onChangeViewModelCurrentResults(androidx.databinding.ObservableArrayList<to.go.obtelix.poko.Thread> ViewModelCurrentResults, int fieldId) {
        // Only a fieldId of 0 counts. It sets 0x1, which only the completed-banner text work under
        // mask 0xc1 tests; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchSuggestions(androidx.databinding.ObservableBoolean ViewModelShowSearchSuggestions, int fieldId) {
        // Bit 0x2 reaches only the suggestions list visibility, through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreads(androidx.databinding.ObservableArrayList<to.go.bratanix.home.thread.ThreadItemViewModel> ViewModelThreads, int fieldId) {
        // Bit 0x4 refreshes the thread list adapter and the in-progress banner text, through mask
        // 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchHeader(androidx.databinding.ObservableBoolean ViewModelShowSearchHeader, int fieldId) {
        // Bit 0x8 updates the visibility of the header and its divider.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchingRemote(androidx.databinding.ObservableBoolean ViewModelSearchingRemote, int fieldId) {
        // Bit 0x10 updates the progress bar, both banners and the tick, through mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(androidx.databinding.ObservableBoolean ViewModelShowEmptyState, int fieldId) {
        // Bit 0x20 updates only the empty-state text visibility, through mask 0xe0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. Every branch below accepts null and falls back to null
        // lists and false flags.
        SearchActivityViewModel viewModel = mViewModel;
        CharSequence searchBannerCompletedText = null;
        String searchBannerInProgressText = null;
        boolean viewModelShowSearchSuggestionsGet = false;
        SearchSuggestionsAdapter viewModelSearchSuggestionsAdapter = null;
        boolean viewModelShowSearchHeaderGet = false;
        boolean viewModelSearchingRemoteGet = false;
        boolean viewModelSearchingRemoteNotGet = false;
        boolean viewModelShowEmptyStateGet = false;
        ItemBinding viewModelThreadItemBinding = null;
        ObservableArrayList<ThreadItemViewModel> viewModelThreads = null;
        SearchAdapter viewModelAdapter = null;

        // 0xff covers the six observable bits plus the view model and full bits. For example, a
        // change only to showSearchHeader gives 0x8, so only the 0xc8 blocks run and only the
        // header and divider change.
        if ((dirtyFlags & 0xffL) != 0) {

            // Runs on a currentResults change, a new view model or a full invalidation. A null
            // list counts as not empty, so with no view model the completed banner gets the
            // refresh_results text.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.currentResults
                ObservableArrayList<to.go.obtelix.poko.Thread> viewModelCurrentResults = (viewModel != null) ? viewModel.getCurrentResults() : null;
                // Registers slot 0 on the list the view model holds now, so later changes to that
                // list reach onChangeViewModelCurrentResults.
                updateRegistration(0, viewModelCurrentResults);

                // read viewModel.currentResults.isEmpty()
                boolean viewModelCurrentResultsEmpty = (viewModelCurrentResults != null) ? viewModelCurrentResults.isEmpty() : false;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelCurrentResultsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // plain text when there are no results yet, otherwise the clickable refresh prompt
                searchBannerCompletedText = viewModelCurrentResultsEmpty ? searchBannerCompleted.getResources().getString(R.string.search_completed) : Html.fromHtml(searchBannerCompleted.getResources().getString(R.string.refresh_results));
            }

            // The item binding and adapter are read along with threads because the list's
            // setAdapter call below needs all three. A null threads list counts as not empty.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.threadItemBinding
                        viewModelThreadItemBinding = viewModel.getThreadItemBinding();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.threads
                        viewModelThreads = viewModel.getThreads();
                    }
                    // Slot 2 follows whichever threads list the view model holds now; with no view
                    // model, null is registered.
                    updateRegistration(2, viewModelThreads);

                    // read viewModel.threads.isEmpty()
                    boolean viewModelThreadsEmpty = (viewModelThreads != null) ? viewModelThreads.isEmpty() : false;
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelThreadsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // For example, an empty threads list picks searching_results, while one or
                    // more threads, or a null list, picks searching_more_results.
                    searchBannerInProgressText = searchBannerInProgress.getResources().getString(viewModelThreadsEmpty ? R.string.searching_results : R.string.searching_more_results);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.showSearchSuggestions
                    ObservableBoolean viewModelShowSearchSuggestions = (viewModel != null) ? viewModel.getShowSearchSuggestions() : null;
                    // Slot 1 tracks showSearchSuggestions; a missing observable reads as false.
                    updateRegistration(1, viewModelShowSearchSuggestions);

                    viewModelShowSearchSuggestionsGet = (viewModelShowSearchSuggestions != null) ? viewModelShowSearchSuggestions.get() : false;
            }
            // The suggestions adapter is not observed, so it is read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel.searchSuggestionsAdapter
                    viewModelSearchSuggestionsAdapter = (viewModel != null) ? viewModel.getSearchSuggestionsAdapter() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.showSearchHeader
                    ObservableBoolean viewModelShowSearchHeader = (viewModel != null) ? viewModel.getShowSearchHeader() : null;
                    // Slot 3 tracks showSearchHeader; a missing observable reads as false.
                    updateRegistration(3, viewModelShowSearchHeader);

                    viewModelShowSearchHeaderGet = (viewModelShowSearchHeader != null) ? viewModelShowSearchHeader.get() : false;
            }
            // The searchingRemote value and its negation drive two opposite groups of views below.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.searchingRemote
                    ObservableBoolean viewModelSearchingRemote = (viewModel != null) ? viewModel.getSearchingRemote() : null;
                    updateRegistration(4, viewModelSearchingRemote);

                    viewModelSearchingRemoteGet = (viewModelSearchingRemote != null) ? viewModelSearchingRemote.get() : false;
                    // read !viewModel.searchingRemote
                    viewModelSearchingRemoteNotGet = !viewModelSearchingRemoteGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.showEmptyState
                    ObservableBoolean viewModelShowEmptyState = (viewModel != null) ? viewModel.getShowEmptyState() : null;
                    // Slot 5 tracks showEmptyState; a missing observable reads as false.
                    updateRegistration(5, viewModelShowEmptyState);

                    viewModelShowEmptyStateGet = (viewModelShowEmptyState != null) ? viewModelShowEmptyState.get() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // The header and its divider share one flag, so they always change together.
            BindingAdaptersKt.setVisibility(this.header, viewModelShowSearchHeaderGet);
            BindingAdaptersKt.setVisibility(this.headerDivider, viewModelShowSearchHeaderGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.list, viewModelThreadItemBinding, viewModelThreads, viewModelAdapter, null, null);
            // The in-progress text is set here, next to the list, because both come from the same
            // 0xc4 read of threads.
            TextViewBindingAdapter.setText(this.searchBannerInProgress, searchBannerInProgressText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdaptersKt.setVisibility(this.noResultText, viewModelShowEmptyStateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // When searchingRemote is true, the progress bar and the in-progress banner get true;
            // the completed banner and the tick get the opposite value. The two banners therefore
            // always receive opposite visibility flags.
            BindingAdaptersKt.setVisibility(this.progressBar, viewModelSearchingRemoteGet);
            BindingAdaptersKt.setVisibility(this.searchBannerCompleted, viewModelSearchingRemoteNotGet);
            BindingAdaptersKt.setVisibility(this.searchBannerInProgress, viewModelSearchingRemoteGet);
            BindingAdaptersKt.setVisibility(this.tick, viewModelSearchingRemoteNotGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.searchBannerCompleted, searchBannerCompletedText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full invalidation. They look up mViewModel when
            // clicked, so replacing the view model needs no reattachment.
            this.searchBannerCompleted.setOnClickListener(mCallback19);
            this.searchBannerInProgress.setOnClickListener(mCallback20);
        }
        // The suggestions list visibility follows showSearchSuggestions; the adapter is set
        // separately under the narrower 0xc0 mask.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdaptersKt.setVisibility(this.suggestionsList, viewModelShowSearchSuggestionsGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.suggestionsList.setAdapter(viewModelSearchSuggestionsAdapter);
        }
    }
    /**
     * Source id 1 (completed banner) and source id 2 (in-progress banner) both call
     * refreshBannerClicked. The view model is read at click time, and with none set the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.search.SearchActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshBannerClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshBannerClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
