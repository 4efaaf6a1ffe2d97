package com.lanvoza.mandarinphoneboth.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvoza.mandarinphoneboth.BR;
import com.lanvoza.mandarinphoneboth.R;
import com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel;

/**
 * Binds the main layout to a MainViewModel in both directions: the view model's fields fill the
 * views, and edits and switch changes write back. Clicks on the saved button and the linked view
 * are forwarded to the view model.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.lanvoza.mandarinphoneboth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression, mapped to their slots in the bindings array.
        // Slots 7 to 10 here plus 0 to 6 used by the constructor make the 11 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
    }

    private final View.OnClickListener linkedClickListener;
    private final View.OnClickListener savedClickListener;
    // views
    @NonNull
    private final TextInputEditText hostNameEditText;
    /**
     * Copies the edited host name into viewModel.hostName. If the view model or its field is null,
     * the edit is dropped without error.
     */
    private InverseBindingListener hostNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hostName.get()
            String hostNameEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(hostNameEditText);
            MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hostName != null
            boolean viewModelHostNameJavaLangObjectNull = false;
            // viewModel.hostName
            androidx.databinding.ObservableField<String> viewModelHostName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHostName = viewModel.getHostName();

                viewModelHostNameJavaLangObjectNull = (viewModelHostName) != (null);
                if (viewModelHostNameJavaLangObjectNull) {
                    viewModelHostName.set(hostNameEditTextandroidTextAttrChanged);
                }
            }
        }
    };
    @NonNull
    private final TextInputEditText agentEditText;
    private InverseBindingListener agentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agent.get()
            String agentEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(agentEditText);
            MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agent != null
            boolean viewModelAgentJavaLangObjectNull = false;
            // viewModel.agent
            androidx.databinding.ObservableField<String> viewModelAgent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgent = viewModel.getAgent();

                viewModelAgentJavaLangObjectNull = (viewModelAgent) != (null);
                if (viewModelAgentJavaLangObjectNull) {
                    viewModelAgent.set(agentEditTextandroidTextAttrChanged);
                }
            }
        }
    };
    @NonNull
    private final Switch inComingCallSwitch;
    /**
     * Copies the switch state into viewModel.inComingCallChecked, boxed as a Boolean. It does
     * nothing while no view model or field is set.
     */
    private InverseBindingListener inComingCallCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inComingCallChecked.get()
            boolean inComingCallSwitchChecked = inComingCallSwitch.isChecked();
            MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inComingCallChecked != null
            boolean viewModelInComingCallCheckedJavaLangObjectNull = false;
            // viewModel.inComingCallChecked
            androidx.databinding.ObservableField<Boolean> viewModelInComingCallChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInComingCallChecked = viewModel.getInComingCallChecked();

                viewModelInComingCallCheckedJavaLangObjectNull = (viewModelInComingCallChecked) != (null);
                if (viewModelInComingCallCheckedJavaLangObjectNull) {
                    viewModelInComingCallChecked.set(inComingCallSwitchChecked);
                }
            }
        }
    };
    @NonNull
    private final Switch outGoingCallSwitch;
    private InverseBindingListener outGoingCallCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.outGoingCallChecked.get()
            boolean outGoingCallSwitchChecked = outGoingCallSwitch.isChecked();
            MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outGoingCallChecked != null
            boolean viewModelOutGoingCallCheckedJavaLangObjectNull = false;
            // viewModel.outGoingCallChecked
            androidx.databinding.ObservableField<Boolean> viewModelOutGoingCallChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutGoingCallChecked = viewModel.getOutGoingCallChecked();

                viewModelOutGoingCallCheckedJavaLangObjectNull = (viewModelOutGoingCallChecked) != (null);
                if (viewModelOutGoingCallCheckedJavaLangObjectNull) {
                    viewModelOutGoingCallChecked.set(outGoingCallSwitchChecked);
                }
            }
        }
    };
    @NonNull
    private final MaterialButton savedButton;
    @NonNull
    private final TextView linkedView;
    /**
     * Bits of pending work, read and written only under this lock. Bits 0 to 3 are the four
     * observable fields, 0x10 a new view model, and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (View) bindings[10]
        );
        // Clears the tag on each bound view once it has been mapped to its slot.
        this.cordley.setTag(null);
        this.hostNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.hostNameEditText.setTag(null);
        this.agentEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.agentEditText.setTag(null);
        this.inComingCallSwitch = (android.widget.Switch) bindings[3];
        this.inComingCallSwitch.setTag(null);
        this.outGoingCallSwitch = (android.widget.Switch) bindings[4];
        this.outGoingCallSwitch.setTag(null);
        this.savedButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.savedButton.setTag(null);
        this.linkedView = (android.widget.TextView) bindings[6];
        this.linkedView.setTag(null);
        setRootTag(root);
        // listeners
        this.linkedClickListener = new com.lanvoza.mandarinphoneboth.generated.callback.OnClickListener(this, 2);
        this.savedClickListener = new com.lanvoza.mandarinphoneboth.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bit rather than OR-ing it in. Every mask in executeBindings
            // includes 0x20, so a full rebind re-reads all fields and reattaches every listener
            // anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a single field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new view model.
        // Bit 0x10 is in all four field masks, so every field is re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 agent, 1 hostName, 2
        // outGoingCallChecked, 3 inComingCallChecked. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAgent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHostName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOutGoingCallChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelInComingCallChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAgent(androidx.databinding.ObservableField<java.lang.String> ViewModelAgent, int fieldId) {
        // ObservableField.set notifies with BR._all. Only that id marks the agent slot dirty; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHostName(androidx.databinding.ObservableField<java.lang.String> ViewModelHostName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOutGoingCallChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOutGoingCallChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInComingCallChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInComingCallChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take the flags and clear them under one lock. A change that arrives during this pass
            // sets its bit again and is bound on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableField<java.lang.String> viewModelAgent = null;
        java.lang.String viewModelHostNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHostName = null;
        boolean viewModelOutGoingCallCheckedGet = false;
        java.lang.Boolean viewModelOutGoingCallCheckedGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOutGoingCallChecked = null;
        com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelAgentGet = null;
        boolean viewModelInComingCallCheckedGet = false;
        java.lang.Boolean viewModelInComingCallCheckedGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInComingCallChecked = null;

        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is agent (0x1), a new view model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agent
                    viewModelAgent = viewModel.getAgent();
                }
                // Also runs with null, so a listener left on a previous view model's field is
                // removed.
                updateRegistration(0, viewModelAgent);
            }


            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hostName
                    viewModelHostName = viewModel.getHostName();
                }
                updateRegistration(1, viewModelHostName);
            }


            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.outGoingCallChecked
                    viewModelOutGoingCallChecked = viewModel.getOutGoingCallChecked();
                }
                updateRegistration(2, viewModelOutGoingCallChecked);
            }


            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inComingCallChecked
                    viewModelInComingCallChecked = viewModel.getInComingCallChecked();
                }
                updateRegistration(3, viewModelInComingCallChecked);
            }

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelAgent != null) {
                    // read viewModel.agent.get()
                    viewModelAgentGet = viewModelAgent.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModelHostName != null) {
                    // read viewModel.hostName.get()
                    viewModelHostNameGet = viewModelHostName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelOutGoingCallChecked != null) {
                    // read viewModel.outGoingCallChecked.get()
                    viewModelOutGoingCallCheckedGetJavaLangObjectNull = viewModelOutGoingCallChecked.get();
                }

                // safeUnbox turns a null Boolean into false. A missing view model or a null value
                // therefore leaves the switch unchecked.
                viewModelOutGoingCallCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutGoingCallCheckedGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModelInComingCallChecked != null) {
                    // read viewModel.inComingCallChecked.get()
                    viewModelInComingCallCheckedGetJavaLangObjectNull = viewModelInComingCallChecked.get();
                }

                viewModelInComingCallCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInComingCallCheckedGetJavaLangObjectNull);
            }
        }
        // TextViewBindingAdapter.setText skips text equal to what is shown. This stops the text
        // watcher and this setter from feeding each other.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostNameEditText, viewModelHostNameGet);
        }
        // Listeners are attached only on a full rebind, so setViewModel does not reattach them.
        // They read mViewModel when they fire, so they still reach a newly set view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hostNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, hostNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.agentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, agentTextChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inComingCallSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, inComingCallCheckedChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.outGoingCallSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, outGoingCallCheckedChanged);
            this.savedButton.setOnClickListener(savedClickListener);
            this.linkedView.setOnClickListener(linkedClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentEditText, viewModelAgentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes only a differing state, so the
            // inverse listener is not re-triggered by its own write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inComingCallSwitch, viewModelInComingCallCheckedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.outGoingCallSwitch, viewModelOutGoingCallCheckedGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 2 is the linked view and 1 the saved button. With no view model set, the click
        // is ignored.
        switch (sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLinkedClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSavedClicked();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.agent
        flag 1 (0x2L): viewModel.hostName
        flag 2 (0x4L): viewModel.outGoingCallChecked
        flag 3 (0x8L): viewModel.inComingCallChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
     */
}
