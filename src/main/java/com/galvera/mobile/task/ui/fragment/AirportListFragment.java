/*
 * Shows a searchable list of airports sorted by pinyin, read from the local greenDAO database and
 * limited to one region group chosen by the type argument, and returns the tapped airport to the
 * hosting activity. onCreateView binds the views, sets up the list and listeners, then calls
 * loadAirport. loadAirport queries the DAO, sorts airportList and copies matching entries into
 * airportShowList through filterAirportShow. Each filter pass also rebuilds letterHeadMap, the
 * first index of each initial letter, which feeds the SideBar and its touch-to-scroll jumps. When
 * the database yields nothing, loading is handed to the FlightSearchCityActivity host; onLoadRetry
 * asks the presenter instead.
 */
package com.galvera.mobile.task.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.qdcsearchview.QDCSearchView;
import com.galvera.mobile.base.widget.qdcsearchview.listener.OnTextChangeListener;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.adapter.AirportListAdapter;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.contract.FlightSearchContract;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;
import com.galvera.mobile.task.greendao.AirportInfoEntityDao;
import com.galvera.mobile.task.greendao.DaoSession;
import com.galvera.mobile.task.presenter.FlightSearchPresenter;
import com.galvera.mobile.task.ui.activity.FlightSearchCityActivity;
import com.galvera.mobile.task.ui.custom.SideBar;
import com.galvera.mobile.task.util.PinYinUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@CreatePresenter(FlightSearchPresenter.class)
public class AirportListFragment extends BaseFragment<FlightSearchPresenter> implements FlightSearchContract.View {

    public static final int inland = 1001;//国内
    public static final int international = 1002;//国际

    /**
     * Restricts newInstance callers to the two constants at compile time only; SOURCE retention
     * means the annotation does not exist at runtime.
     */
    @IntDef({inland, international})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AirportEnum {
    }

    /**
     * Bundle key under which newInstance stores the type and onCreateView reads it back.
     */
    public static String AIRPORT_TYPE = "airport_type";

    public static AirportListFragment newInstance(@AirportEnum int type) {
        AirportListFragment fragment = new AirportListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AIRPORT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays 0 until onCreateView reads the argument; any value other than inland, including 0,
     * takes the international query in loadAirport.
     */
    private int airportType = 0;

    private QDCRecyclerView rvAirportList;
    private TextView tvLetter;
    private SideBar sbLetter;
    private QDCSearchView svFlightContent;
    private LinearLayout llCity;

    private DaoSession daoSession;
    private AirportListAdapter airportListAdapter;

    /**
     * Full sorted result of the last database query; airportShowList holds the subset that matches
     * the search text and is the list given to the adapter.
     */
    private List<AirportInfoEntity> airportList = new ArrayList<>();
    private List<AirportInfoEntity> airportShowList = new ArrayList<>();
    /**
     * Maps each uppercased first letter to its first index in airportShowList; LinkedHashMap keeps
     * the keys in list order, so the SideBar letters come out top to bottom.
     */
    private Map<String, Integer> letterHeadMap = new LinkedHashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_airport, container, false);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        airportType = getArguments().getInt(AIRPORT_TYPE);
        initView(view);
        // The adapter and the SideBar must exist before loadAirport runs, because
        // filterAirportShow notifies the adapter and redraws the bar.
        initRv();
        sbLetter.setTextView(tvLetter);
        initListener();
        daoSession = TaskModuleManager.getDaoSession();
        loadAirport();
        return view;
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // llCity is null until onCreateView has run, so a retry before that point does nothing.
        if (llCity != null) {
            showLoading(llCity, null);
            //请求基础数据
            mPresenter.getAirportList();
        }
    }

    public void loadAirport() {
        // The session from onCreateView may have been null, so it is fetched again before
        // querying.
        if (daoSession == null) {
            daoSession = TaskModuleManager.getDaoSession();
        }
        airportList.clear();
        if (airportType == inland) {
            if (daoSession != null && daoSession.getAirportInfoEntityDao() != null) {
                // Inland means RegionId equal to 100001L; the else branch uses notEq on the same
                // value, so the two types split the table by that one id.
                airportList.addAll(daoSession.getAirportInfoEntityDao().queryBuilder().where(AirportInfoEntityDao.Properties.RegionId.eq(100001L)).build().list());
            }
        } else {
            if (daoSession != null && daoSession.getAirportInfoEntityDao() != null) {
                airportList.addAll(daoSession.getAirportInfoEntityDao().queryBuilder().where(AirportInfoEntityDao.Properties.RegionId.notEq(100001L)).build().list());
            }
        }
        // An empty result hands loading to the host, which must be a FlightSearchCityActivity or
        // the cast fails.
        if (airportList.isEmpty()) {
            FlightSearchCityActivity activity = (FlightSearchCityActivity) getActivity();
            if (activity != null) {
                activity.loadAirport();
            }
        } else {
            sortAirport();
            // An empty keyword passes every entry, so this shows the whole sorted list and builds
            // the side letters.
            filterAirportShow("");
            if (airportList.size() == 0) {
                showEmpty(llCity, "城市列表为空");
            } else {
                showLoadSuccess(llCity);
            }
        }
    }

    private void initView(View view) {
        rvAirportList = (QDCRecyclerView) view.findViewById(R.id.rv_airport_list);
        tvLetter = (TextView) view.findViewById(R.id.tv_current_letter);
        sbLetter = (SideBar) view.findViewById(R.id.sb_letter);
        svFlightContent = (QDCSearchView) view.findViewById(R.id.sv_flight_search_content);
        llCity = (LinearLayout) view.findViewById(R.id.ll_city);
    }

    private void initListener() {
        svFlightContent.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {

            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void afterTextChanged(CharSequence s) {
                // Each edit refilters from the full airportList, so deleting characters widens the
                // result again.
                filterAirportShow(s.toString());
            }
        });

        sbLetter.setOnTouchingLetterChangedListener(s -> {
            // Letters that are absent from the current filtered list have no entry and are
            // ignored.
            if (letterHeadMap != null && letterHeadMap.get(s) != null) {
                rvAirportList.getRecyclerView().scrollToPosition(letterHeadMap.get(s));
            }
        });
    }

    private void initAdapterListener() {
        // Tapping an airport returns its IATA code, Chinese name and id to the caller and closes
        // the host activity.
        airportListAdapter.setOnClickListener((viewType, data) -> {
            if (getActivity() != null) {
                Intent intent = new Intent();
                // The extras are keyed by FlightSearchFragment's AIRPORT_SELECT_* values as strings,
                // and the result code is 1001.
                intent.putExtra(FlightSearchFragment.AIRPORT_SELECT_IATA + "", data.getIata());
                intent.putExtra(FlightSearchFragment.AIRPORT_SELECT_NAME + "", data.getCn());
                intent.putExtra(FlightSearchFragment.AIRPORT_SELECT_ID + "", data.getId());
                getActivity().setResult(1001, intent);
                getActivity().finish();
            }
        });
    }

    private void initRv() {
        // Paging and pull-to-refresh are both turned off; the list is filled only through
        // filterAirportShow.
        rvAirportList.setLoadMoreEnable(false);
        rvAirportList.setRefreshEnable(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAirportList.getRecyclerView().setLayoutManager(mLayoutManager);
        rvAirportList.getRecyclerView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // The adapter gets airportShowList itself, which filterAirportShow clears and refills in
        // place rather than replacing.
        airportListAdapter = new AirportListAdapter(getActivity(), airportShowList);
        rvAirportList.setAdapter(airportListAdapter);
        initAdapterListener();
    }

    private void filterAirportShow(String inputKeyword) {
        airportShowList.clear();
        for (AirportInfoEntity data : airportList) {
            if (valContent(data, inputKeyword)) {
                airportShowList.add(data);
            }
        }
        //显示字母右侧栏
        getLetterHeadMap();
        airportListAdapter.notifyDataSetChanged();
    }

    private boolean valContent(AirportInfoEntity entity, String inputKeyword) {
        boolean isSatisfy = true;
        // A null entity or an empty keyword counts as a match.
        if (entity == null || StringUtils.isEmpty(inputKeyword)) {
            return isSatisfy;
        }
        // Both sides are uppercased, so the match ignores case: the keyword "pek" becomes "PEK"
        // and matches an entry whose IATA is "PEK", as well as any Chinese name that contains it.
        inputKeyword = inputKeyword.toUpperCase();
        if ((!StringUtils.isEmpty(entity.getCn()) && entity.getCn().toUpperCase().contains(inputKeyword)) ||
                (!StringUtils.isEmpty(entity.getIata()) && entity.getIata().toUpperCase().contains(inputKeyword))) {
            isSatisfy = true;
        } else {
            isSatisfy = false;
        }
        return isSatisfy;
    }

    /**
     * 获取字母首次出现的位置索引
     */
    private void getLetterHeadMap() {
        letterHeadMap.clear();
        for (int i = 0; i < airportShowList.size(); i++) {
            AirportInfoEntity entity = airportShowList.get(i);
            // Takes the first pinyin character, or "#" when the pinyin is empty; the previous
            // entry's initial is worked out the same way, with "#" assumed before index 0.
            String character = StringUtils.isEmpty(entity.getPinYin()) ? "#" : entity.getPinYin().length() > 0 ? entity.getPinYin().substring(0, 1) : "#";
            String preCharacter = "#";
            if (i > 0) {
                preCharacter = StringUtils.isEmpty(airportShowList.get(i - 1).getPinYin()) ? preCharacter : airportShowList.get(i - 1).getPinYin().length() > 0 ? airportShowList.get(i - 1).getPinYin().substring(0, 1) : preCharacter;
            }
            // Only a change of initial starts a new key, so the pinyin sequence beijing, baotou,
            // chengdu gives B→0 and C→2. The comparison is case-sensitive, while the stored key is
            // uppercased.
            if (!character.equals(preCharacter)) {
                letterHeadMap.put(character.toUpperCase(), i);
            }
        }
        List<String> letters = new ArrayList<String>(letterHeadMap.keySet());
        // The letters are set through a static SideBar method, and then this fragment's bar is
        // redrawn.
        SideBar.setLetters(letters.toArray(new String[letters.size()]));
        sbLetter.invalidate();
    }

    private void sortAirport() {
        // Puts null entries last, with entries that have empty pinyin just before them. Entries
        // whose pinyin starts with a non-letter come after those that start with a letter. Entries
        // that start with a letter follow String.compareTo, so beijing sorts before shanghai.
        Collections.sort(airportList, (o1, o2) -> {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return 1;
            }
            if (o2 == null) {
                return -1;
            }
            String py1 = o1.getPinYin();
            String py2 = o2.getPinYin();
            if (StringUtils.isEmpty(py1) && StringUtils.isEmpty(py2)) {
                return 0;
            } else if (StringUtils.isEmpty(py1)) {
                return 1;
            } else if (StringUtils.isEmpty(py2)) {
                return -1;
            }

            if (!PinYinUtils.isLetter(py1.charAt(0))) {
                return 1;
            } else if (!PinYinUtils.isLetter(py2.charAt(0))) {
                return -1;
            }

            if (!(PinYinUtils.isLetter(py1.charAt(0)) || PinYinUtils.isLetter(py2.charAt(0)))) {
                return -1;
            }
            return py1.compareTo(py2);
        });
    }

    @Override
    public void getAirportListSuccess(List<AirportInfoEntity> data) {
    }

    @Override
    public void getAirportListError(String errMsg) {
        // The failure state is shown on llCity only once the view exists.
        if (llCity != null) {
            showLoadFailed(llCity, errMsg, "");
        }
    }

    @Override
    public void queryFlightSuccess(List<FlightItemDto> data) {
    }

    @Override
    public void queryFlightError(String errMsg) {

    }
}
