package com.galvera.android.component.org.ui.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MessageUnReadViewModel extends ViewModel {
    public final MutableLiveData<Integer> tab1Unread = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> tab2Unread = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> tab3Unread = new MutableLiveData<>(0);

    public MessageUnReadViewModel() {
    }

    public void setTabUnread(int position, int unread) {
        switch (position) {
            case 0:
                tab1Unread.postValue(unread);
                break;
            case 1:
                tab2Unread.postValue(unread);
                break;
            case 2:
                tab3Unread.postValue(unread);
                break;
        }

    }
}
