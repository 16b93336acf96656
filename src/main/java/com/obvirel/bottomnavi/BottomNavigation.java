/*
 * A configurable bottom tab bar that inflates its own layout, reads tab count, starting tab,
 * colours, labels and icons from XML, and binds a TabLayout to a caller's CustomViewPager of
 * fragments. The caller supplies the fragment list, pager and fragment manager (plus optional
 * titles, title colours and icons) through chained setters, then must call initialize(), which
 * validates them, creates the adapter, wires each tab's custom view and paints the starting
 * selection. After that, every page change from the pager goes through changeStatus and
 * updateStatus, which recolour labels and swap normal and selected icons from resource arrays or
 * from URLs loaded with Glide, comparing against the pre* flags so only changed tabs are touched.
 * A round image button jumps to page 2, and a floating action button takes its own listener. The
 * selected page index is kept across instance-state saving.
 */
package com.obvirel.bottomnavi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obvirel.custom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout inflated in init() is added as this RelativeLayout's child, and the class keeps one
 * set of fields per tab for up to five tabs.
 */
public class BottomNavigation extends RelativeLayout {
    private static final String CURRENT_POSITION_SAVE_STATE = "buttonPosition";
    private RelativeLayout selectedTabLayout;
    private TabLayout tabLayout;
    private RelativeLayout parentLayout;
    private CircleImageView circleImageView;
    private ImageView backgroundImage;
    private ImageView backgroundImage2;
    private FloatingActionButton actionButton;
    /**
     * Tab count, 3 unless number_of_tabs sets it; an XML value of 0 gives three tabs with iconOnly
     * on. Views for tabs four and five are looked up only when this is above 3 and above 4.
     */
    private int numberOfTabs = 3;
    /**
     * Page shown first and tab painted as selected at the end of initialize(); set only from XML
     * in initArrts, 0 otherwise.
     */
    private int startingPosition;
    private int textSelectColor;
    private int defaultTabColor;
    private int defaultButtonColor;
    private int defaultTextColor;
    private Drawable defaultActionButtonIcon;
    private Drawable selectActionButtonIcon;
    private Drawable defaultTabOneButtonIcon;
    private String defaultTabOneButtonIconUrl;
    private Drawable defaultTabTwoButtonIcon;
    private String defaultTabTwoButtonIconUrl;
    private Drawable defaultTabThreeButtonIcon;
    private String defaultTabThreeButtonIconUrl;
    private Drawable defaultTabFourButtonIcon;
    private String defaultTabFourButtonIconUrl;
    private Drawable defaultTabFiveButtonIcon;
    private String defaultTabFiveButtonIconUrl;
    private Drawable selectTabOneButtonIcon;
    private String selectTabOneButtonIconUrl;
    private Drawable selectTabTwoButtonIcon;
    private String selectTabTwoButtonIconUrl;
    private Drawable selectTabThreeButtonIcon;
    private String selectTabThreeButtonIconUrl;
    private Drawable selectTabFourButtonIcon;
    private String selectTabFourButtonIconUrl;
    private Drawable selectTabFiveButtonIcon;
    private String selectTabFiveButtonIconUrl;
    private View.OnClickListener tabActionClickListener;
    private View.OnClickListener tabOneOnClickListener;
    private View.OnClickListener tabTwoOnClickListener;
    private View.OnClickListener tabThreeOnClickListener;
    private View.OnClickListener tabFourOnClickListener;
    private View.OnClickListener tabFiveOnClickListener;
    private TabLayout.Tab tabOne;
    private TabLayout.Tab tabTwo;
    private TabLayout.Tab tabThree;
    private TabLayout.Tab tabFour;
    private TabLayout.Tab tabFive;
    private TextView tabOneTextView;
    private TextView tabTwoTextView;
    private TextView tabThreeTextView;
    private TextView tabFourTextView;
    private TextView tabFiveTextView;
    private ImageView tabOneImageView;
    private ImageView tabTwoImageView;
    private ImageView tabThreeImageView;
    private ImageView tabFourImageView;
    private ImageView tabFiveImageView;
    private List<TabLayout.Tab> tabs = new ArrayList<>();
    private List<Integer> tabSize = new ArrayList<>();
    private String text_one;
    private String text_two;
    private String text_three;
    private String text_four;
    private String text_five;
    /**
     * Previous selection flags compared in updateStatus; initialize() sets them before the first
     * call so that call repaints every tab.
     */
    private boolean preOne = false;
    private boolean preTwo = true;
    private boolean preThree = true;
    private boolean preFour = true;
    private boolean preFive = true;
    /**
     * True only when number_of_tabs is 0 in XML; every label setter then throws, so label text and
     * colour are skipped everywhere.
     */
    private boolean iconOnly = false;
    /**
     * Last selected page, updated by onPageSelected and setCurrentPosition and written into the
     * saved instance state.
     */
    private int currentPosition;
    private boolean SCROLL_STATE_DRAGGING = false;
    /**
     * Five normal and five selected resource icons that initialize() uses when the caller's icon
     * arrays are missing or sized differently from numberOfTabs.
     */
    private int[] defaultNormalIcons = {R.drawable.main_home_normal, R.drawable.main_tyre_normal, R.drawable.main_shop_normal, R.drawable.main_order_normal, R.drawable.main_mine_normal};
    private int[] defaultSelectIcons = {R.drawable.main_home_check, R.drawable.main_tyre_check, R.drawable.main_shop_check, R.drawable.main_order_check, R.drawable.main_mine_check};


    private Context mContext;
    /**
     * Titles from navigationTitles; setAttrs prefers them over the text_* XML values when their
     * count matches the tab count.
     */
    private String[] mTitles;
    /**
     * Boxed so null means not set; initialize() fills a null normal or selected colour from
     * R.color.colorText or R.color.colorSelectText.
     */
    private Integer mNormalTitleColor;
    private Integer mSelectTitleColor;
    private String mBackgroundImage;
    private Integer mBackgroundColor;
    /**
     * Resource icons indexed by tab position, normal and selected; initialize() may replace both
     * with the default arrays.
     */
    private int[] mNormalIcons;
    private int[] mSelectIcons;
    /**
     * Icon URLs indexed by tab position; when both URL arrays are non-null, updateStatus loads
     * icons from them and ignores the resource arrays.
     */
    private String[] mNormalUrls;
    private String[] mSelectIconUrls;
    private boolean mScrollable;
    private FragmentManager mFragmentManager;
    private CustomViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private List<Fragment> mFragmentList;

    /**
     * Built from code, no attributes are read, so numberOfTabs stays 3, startingPosition 0,
     * iconOnly false, the colour fields 0 and the XML icons null.
     */
    public BottomNavigation(Context context) {
        super(context);
        init();
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init() must run first: initArrts may set the image and listener of circleImageView,
        // which init() looks up.
        init();
        initArrts(attrs);
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initArrts(attrs);
    }

    private void init() {
        // Inflates with this view as parent so the findViewById calls below search the new
        // children; each id must exist in that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.three_navi_layout, this);
        parentLayout = findViewById(R.id.tabLayout);
        selectedTabLayout = findViewById(R.id.selectedTabLayout);
        backgroundImage = findViewById(R.id.backgroundImage);
        backgroundImage2 = findViewById(R.id.backgroundImage2);
        actionButton = findViewById(R.id.fab);
        tabLayout = findViewById(R.id.spaceTab);
        circleImageView = findViewById(R.id.civ_button);
    }

    private void initArrts(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomNavigation);
        // getIndexCount counts only attributes that have a value, so absent ones keep their field
        // defaults rather than the fallbacks passed to getInt or getColor.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.BottomNavigation_number_of_tabs) {
                numberOfTabs = typedArray.getInt(attr, 3);
                // 0 switches to icon-only mode with three tabs; any other value is kept unchanged.
                if (numberOfTabs == 0) {
                    numberOfTabs = 3;
                    iconOnly = true;
                }
            } else if (attr == R.styleable.BottomNavigation_starting_position) {
                startingPosition = typedArray.getInt(attr, 0);
                // Resets a start past the last tab: with 3 tabs and starting_position 5, 6 > 3, so
                // the start becomes 1; with 4 tabs it becomes 0 and with 5 tabs 2. Any other tab
                // count matches no case and keeps the value.
                if ((startingPosition + 1) > numberOfTabs) {
                    switch (numberOfTabs) {
                        case 3:
                            startingPosition = 1;
                            // The image and listener set on circleImageView in this branch last
                            // only until initialize(), which gives it defaultActionButtonIcon and
                            // a jump to page 2.
                            circleImageView.setImageDrawable(defaultTabTwoButtonIcon);
                            circleImageView.setOnClickListener(tabTwoOnClickListener);
                            break;
                        case 4:
                            startingPosition = 0;
                            circleImageView.setImageDrawable(defaultTabOneButtonIcon);
                            circleImageView.setOnClickListener(tabOneOnClickListener);
                            break;
                        case 5:
                            startingPosition = 2;
                            circleImageView.setImageDrawable(defaultTabThreeButtonIcon);
                            circleImageView.setOnClickListener(tabThreeOnClickListener);
                            break;
                    }
                } else if (startingPosition == 0) {
                    circleImageView.setImageDrawable(defaultTabOneButtonIcon);
                    circleImageView.setOnClickListener(tabOneOnClickListener);
                } else if (startingPosition == 1) {
                    circleImageView.setImageDrawable(defaultTabTwoButtonIcon);
                    circleImageView.setOnClickListener(tabTwoOnClickListener);
                } else if (startingPosition == 2) {
                    circleImageView.setImageDrawable(defaultTabThreeButtonIcon);
                    circleImageView.setOnClickListener(tabThreeOnClickListener);
                } else if (startingPosition == 3) {
                    circleImageView.setImageDrawable(defaultTabFourButtonIcon);
                    circleImageView.setOnClickListener(tabFourOnClickListener);
                } else if (startingPosition == 4) {
                    circleImageView.setImageDrawable(defaultTabFiveButtonIcon);
                    circleImageView.setOnClickListener(tabFiveOnClickListener);
                }
            } else if (attr == R.styleable.BottomNavigation_tab_color) {
                defaultTabColor = typedArray.getColor(attr, getContext().getResources().getIdentifier("colorAccent", "color", getContext().getPackageName()));
            } else if (attr == R.styleable.BottomNavigation_button_color) {
                defaultButtonColor = typedArray.getColor(attr, getContext().getResources().getIdentifier("colorPrimary", "color", getContext().getPackageName()));
            } else if (attr == R.styleable.BottomNavigation_text_color) {
                defaultTextColor = typedArray.getColor(attr, ContextCompat.getColor(getContext(), android.R.color.primary_text_dark));
            } else if (attr == R.styleable.BottomNavigation_text_select_color) {
                // Also fills mSelectTitleColor, so initialize() does not replace it with
                // R.color.colorSelectText; a later selectTitleColor() call still overrides it.
                textSelectColor = typedArray.getColor(attr, ContextCompat.getColor(getContext(), android.R.color.primary_text_dark));
                mSelectTitleColor = textSelectColor;
            } else if (attr == R.styleable.BottomNavigation_button_image) {
                defaultActionButtonIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.BottomNavigation_text_color) {
                mSelectTitleColor = typedArray.getColor(attr, ContextCompat.getColor(getContext(), android.R.color.primary_text_dark));
            } else if (attr == R.styleable.BottomNavigation_icon_one) {
                defaultTabOneButtonIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.BottomNavigation_icon_two) {
                defaultTabTwoButtonIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.BottomNavigation_icon_three) {
                defaultTabThreeButtonIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.BottomNavigation_icon_four) {
                // Compared with numberOfTabs as read so far in this loop; on a three-tab bar
                // icon_four is not stored.
                if (numberOfTabs > 3) {
                    defaultTabFourButtonIcon = typedArray.getDrawable(attr);
                }
            } else if (attr == R.styleable.BottomNavigation_icon_five) {
                if (numberOfTabs > 4) {
                    defaultTabFiveButtonIcon = typedArray.getDrawable(attr);
                }
            } else if (attr == R.styleable.BottomNavigation_text_one) {
                text_one = typedArray.getString(attr);
            } else if (attr == R.styleable.BottomNavigation_text_two) {
                text_two = typedArray.getString(attr);
            } else if (attr == R.styleable.BottomNavigation_text_three) {
                text_three = typedArray.getString(attr);
            } else if (attr == R.styleable.BottomNavigation_text_four) {
                // Same rule for the labels: text_four and text_five are kept only when the bar has
                // that many tabs.
                if (numberOfTabs > 3) {
                    text_four = typedArray.getString(attr);
                }
            } else if (attr == R.styleable.BottomNavigation_text_five) {
                if (numberOfTabs > 4) {
                    text_five = typedArray.getString(attr);
                }
            }
        }
        // A TypedArray must be recycled after use; every value needed has already been copied into
        // fields.
        typedArray.recycle();
    }

    /**
     * Builds the bar from what the builder setters supplied; all the checks that throw
     * IllegalArgumentException run before any view is changed.
     */
    public void initialize() {
        // An empty list is rejected the same way as null.
        if (mFragmentList == null || mFragmentList.size() == 0) {
            throw new IllegalArgumentException("Fragment can not be null");
        }
        // The fragment count must equal numberOfTabs exactly: 3 tabs with 4 fragments throws here.
        if (numberOfTabs < mFragmentList.size() || numberOfTabs > mFragmentList.size()) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs != the number of fragment");
        }
        if (mViewPager == null) {
            throw new IllegalArgumentException("ViewPager can not be null");
        }
        if (mFragmentManager == null) {
            throw new IllegalArgumentException("FragmentManager can not be null");
        }

        // When the URL arrays are absent or the selected-URL array's length differs from
        // numberOfTabs, the resource arrays are checked instead; missing ones, or ones whose
        // lengths differ from numberOfTabs, are replaced by the five-entry defaults. Example: 4
        // tabs with 4 normal and 3 selected icons falls back to the defaults.
        if (mSelectIconUrls == null || mNormalUrls == null || numberOfTabs != mSelectIconUrls.length || numberOfTabs != mSelectIconUrls.length) {
            if (mSelectIcons == null || mNormalIcons == null) {
                mSelectIcons = defaultSelectIcons;
                mNormalIcons = defaultNormalIcons;
            } else {
                if (numberOfTabs != mSelectIcons.length || numberOfTabs != mNormalIcons.length) {
                    mSelectIcons = defaultSelectIcons;
                    mNormalIcons = defaultNormalIcons;
                }
            }
        }

        // Title colours not set by a builder call or, for the selected colour, by
        // text_select_color fall back to the library colour resources.
        if (mNormalTitleColor == null) {
            mNormalTitleColor = ContextCompat.getColor(getContext(), R.color.colorText);
        }

        if (mSelectTitleColor == null) {
            mSelectTitleColor = ContextCompat.getColor(getContext(), R.color.colorSelectText);
        }

        // The adapter wraps the caller's manager and fragments; setupWithViewPager then builds
        // TabLayout's tabs from this adapter's pages and keeps tab selection in step with the
        // pager.
        mPagerAdapter = new PagerAdapter(mFragmentManager, mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        // Passes the builder's canScroll value, false by default, to the custom pager.
        mViewPager.setScrollable(mScrollable);
        // Runs before the listener below is added, so this jump does not reach it;
        // changeStatus(startingPosition) at the end paints the selection instead. false skips the
        // scroll animation.
        mViewPager.setCurrentItem(startingPosition, false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position here is the page at the left edge while scrolling, so dragging toward a
                // lower page repaints that tab as soon as it moves, while dragging toward a higher
                // page keeps the current tab until that page is selected.
                changeStatus(position);
            }

            @Override
            public void onPageSelected(int position) {
                // Repaints and records the page in currentPosition, which onSaveInstanceState
                // stores.
                changeStatus(position);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tabs four and five are fetched only on bars that have them; their fields stay null
        // otherwise, and the same guards apply to every later use.
        tabOne = tabLayout.getTabAt(0);
        tabTwo = tabLayout.getTabAt(1);
        tabThree = tabLayout.getTabAt(2);
        if (numberOfTabs > 3) {
            tabFour = tabLayout.getTabAt(3);
        }
        if (numberOfTabs > 4) {
            tabFive = tabLayout.getTabAt(4);
        }

        // Every tab gets the same custom layout; its tabTextView and tabImageView are looked up
        // below.
        tabOne.setCustomView(R.layout.icon_text_navi_layout);
        tabTwo.setCustomView(R.layout.icon_text_navi_layout);
        tabThree.setCustomView(R.layout.icon_text_navi_layout);
        if (numberOfTabs > 3) {
            tabFour.setCustomView(R.layout.icon_text_navi_layout);
        }
        if (numberOfTabs > 4) {
            tabFive.setCustomView(R.layout.icon_text_navi_layout);
        }

        tabs.add(tabOne);
        tabs.add(tabTwo);
        tabs.add(tabThree);
        // Each tab reads its click listener when tapped, so one set before or after initialize()
        // is called; the tap still selects the tab.
        tabOne.view.setOnClickListener(v -> { if (tabOneOnClickListener != null) { tabOneOnClickListener.onClick(v); } });
        tabTwo.view.setOnClickListener(v -> { if (tabTwoOnClickListener != null) { tabTwoOnClickListener.onClick(v); } });
        tabThree.view.setOnClickListener(v -> { if (tabThreeOnClickListener != null) { tabThreeOnClickListener.onClick(v); } });
        if (numberOfTabs > 3) {
            tabs.add(tabFour);
            tabFour.view.setOnClickListener(v -> { if (tabFourOnClickListener != null) { tabFourOnClickListener.onClick(v); } });
        }
        if (numberOfTabs > 4) {
            tabs.add(tabFive);
            tabFive.view.setOnClickListener(v -> { if (tabFiveOnClickListener != null) { tabFiveOnClickListener.onClick(v); } });
        }

        // getCustomView returns the view inflated just above, so these lookups must follow the
        // setCustomView calls.
        tabOneTextView = tabOne.getCustomView().findViewById(R.id.tabTextView);
        tabTwoTextView = tabTwo.getCustomView().findViewById(R.id.tabTextView);
        tabThreeTextView = tabThree.getCustomView().findViewById(R.id.tabTextView);
        // Tab three's label is hidden; setAttrs and updateStatus still set its text and colour,
        // which stay invisible.
        tabThreeTextView.setVisibility(View.GONE);
        if (numberOfTabs > 3) {
            tabFourTextView = tabFour.getCustomView().findViewById(R.id.tabTextView);
        }
        if (numberOfTabs > 4) {
            tabFiveTextView = tabFive.getCustomView().findViewById(R.id.tabTextView);
        }

        tabOneImageView = tabOne.getCustomView().findViewById(R.id.tabImageView);
        tabTwoImageView = tabTwo.getCustomView().findViewById(R.id.tabImageView);
        tabThreeImageView = tabThree.getCustomView().findViewById(R.id.tabImageView);
        tabThreeTextView.setVisibility(View.GONE);
        if (numberOfTabs > 3) {
            tabFourImageView = tabFour.getCustomView().findViewById(R.id.tabImageView);
        }
        if (numberOfTabs > 4) {
            tabFiveImageView = tabFive.getCustomView().findViewById(R.id.tabImageView);
        }
        // Replaces any image or listener initArrts gave circleImageView.
        circleImageView.setImageDrawable(defaultActionButtonIcon);
        circleImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always page index 2, the third page, whatever numberOfTabs is;
                // setCurrentPosition also updates currentPosition.
                setCurrentPosition(2);

            }
        });
        // Moves selectedTabLayout to the end of this layout's child order so it draws above the
        // other children.
        selectedTabLayout.bringToFront();
        // Hides TabLayout's underline; the selection is shown by label colour and icon instead.
        tabLayout.setSelectedTabIndicatorHeight(0);
        // Needs the text and image views looked up above, so it must come after them and before
        // the first changeStatus.
        setAttrs();
        // Example: with startingPosition 1, preTwo becomes false against the true passed for tab
        // two, and the other flags become true against false.
        preOne = startingPosition != 0;
        preTwo = startingPosition != 1;
        preThree = startingPosition != 2;
        preFour = startingPosition != 3;
        preFive = startingPosition != 4;
        // Paints the starting tab as selected and every other tab as normal.
        changeStatus(startingPosition);
    }

    /**
     * Turns a page index into a single selected flag for updateStatus; an index outside 0 to 4
     * matches no case and changes nothing.
     */
    private void changeStatus(int position) {
        switch (position) {
            case 0:
                updateStatus(true, false, false, false, false);
                break;
            case 1:
                updateStatus(false, true, false, false, false);
                break;
            case 2:
                updateStatus(false, false, true, false, false);
                break;
            case 3:
                updateStatus(false, false, false, true, false);
                break;
            case 4:
                updateStatus(false, false, false, false, true);
                break;
        }
    }

    /**
     * Repaints only the tabs whose selected flag differs from the previous call, so the frequent
     * calls from onPageScrolled do nothing while the page stays the same. initialize() sets the
     * pre* values to the opposite of the starting selection, so the first call repaints every tab.
     */
    private void updateStatus(boolean one, boolean two, boolean three, boolean four, boolean five) {
        // iconOnly is tested first because each text colour setter throws in icon-only mode; the
        // numberOfTabs checks keep tabs four and five away from text views that were never looked
        // up.
        if (!iconOnly && one != preOne) {
            setTabOneTextColor(one ? mSelectTitleColor : mNormalTitleColor);
        }
        if (!iconOnly && two != preTwo) {
            setTabTwoTextColor(two ? mSelectTitleColor : mNormalTitleColor);
        }
        if (!iconOnly && three != preThree) {
            setTabThreeTextColor(three ? mSelectTitleColor : mNormalTitleColor);
        }
        if (!iconOnly && numberOfTabs > 3 && four != preFour) {
            setTabFourTextColor(four ? mSelectTitleColor : mNormalTitleColor);
        }
        if (!iconOnly && numberOfTabs > 4 && five != preFive) {
            setTabFiveTextColor(five ? mSelectTitleColor : mNormalTitleColor);
        }

        // Once both URL arrays are set, URLs are the only icon source here; a length other than 3,
        // 4 or 5, or unequal lengths, leave every icon as it is.
        if (mNormalUrls != null && mSelectIconUrls != null) {
            if (mNormalUrls.length == 3 && mSelectIconUrls.length == 3) {
                if (one != preOne) {
                    setTabOneIcon(one ? mSelectIconUrls[0] : mNormalUrls[0]);
                }
                if (two != preTwo) {
                    setTabTwoIcon(two ? mSelectIconUrls[1] : mNormalUrls[1]);
                }
                if (three != preThree) {
                    setTabThreeIcon(three ? mSelectIconUrls[2] : mNormalUrls[2]);
                }
            } else if (mNormalUrls.length == 4 && mSelectIconUrls.length == 4) {
                if (one != preOne) {
                    setTabOneIcon(one ? mSelectIconUrls[0] : mNormalUrls[0]);
                }
                if (two != preTwo) {
                    setTabTwoIcon(two ? mSelectIconUrls[1] : mNormalUrls[1]);
                }
                if (three != preThree) {
                    setTabThreeIcon(three ? mSelectIconUrls[2] : mNormalUrls[2]);
                }
                if (four != preFour) {
                    setTabFourIcon(four ? mSelectIconUrls[3] : mNormalUrls[3]);
                }
            } else if (mNormalUrls.length == 5 && mSelectIconUrls.length == 5) {
                if (one != preOne) {
                    setTabOneIcon(one ? mSelectIconUrls[0] : mNormalUrls[0]);
                }
                if (two != preTwo) {
                    setTabTwoIcon(two ? mSelectIconUrls[1] : mNormalUrls[1]);
                }
                if (three != preThree) {
                    setTabThreeIcon(three ? mSelectIconUrls[2] : mNormalUrls[2]);
                }
                if (four != preFour) {
                    setTabFourIcon(four ? mSelectIconUrls[3] : mNormalUrls[3]);
                }
                if (five != preFive) {
                    setTabFiveIcon(five ? mSelectIconUrls[4] : mNormalUrls[4]);
                }
            }
        } else {
            // After initialize() these hold either the caller's arrays with numberOfTabs entries
            // or the five-entry defaults.
            if (mNormalIcons != null && mSelectIcons != null) {
                if (mNormalIcons.length == 3 && mSelectIcons.length == 3) {
                    if (one != preOne) {
                        setTabOneIcon(one ? mSelectIcons[0] : mNormalIcons[0]);
                    }
                    if (two != preTwo) {
                        setTabTwoIcon(two ? mSelectIcons[1] : mNormalIcons[1]);
                    }
                    if (three != preThree) {
                        setTabThreeIcon(three ? mSelectIcons[2] : mNormalIcons[2]);
                    }
                } else if (mNormalIcons.length == 4 && mSelectIcons.length == 4) {
                    if (one != preOne) {
                        setTabOneIcon(one ? mSelectIcons[0] : mNormalIcons[0]);
                    }
                    if (two != preTwo) {
                        setTabTwoIcon(two ? mSelectIcons[1] : mNormalIcons[1]);
                    }
                    if (three != preThree) {
                        setTabThreeIcon(three ? mSelectIcons[2] : mNormalIcons[2]);
                    }
                    if (four != preFour) {
                        setTabFourIcon(four ? mSelectIcons[3] : mNormalIcons[3]);
                    }
                } else if (mNormalIcons.length == 5 && mSelectIcons.length == 5) {
                    if (one != preOne) {
                        setTabOneIcon(one ? mSelectIcons[0] : mNormalIcons[0]);
                    }
                    if (two != preTwo) {
                        setTabTwoIcon(two ? mSelectIcons[1] : mNormalIcons[1]);
                    }
                    if (three != preThree) {
                        setTabThreeIcon(three ? mSelectIcons[2] : mNormalIcons[2]);
                    }
                    // With the five-entry defaults on a three-tab bar this branch runs: tabs one
                    // to three swap icons and these guards skip four and five, whose image views
                    // were never looked up.
                    if (numberOfTabs > 3 && four != preFour) {
                        setTabFourIcon(four ? mSelectIcons[3] : mNormalIcons[3]);
                    }
                    if (numberOfTabs > 4 && five != preFive) {
                        setTabFiveIcon(five ? mSelectIcons[4] : mNormalIcons[4]);
                    }
                }
            }
        }
        // Saved last so the next call compares against this selection.
        preOne = one;
        preTwo = two;
        preThree = three;
        preFour = four;
        preFive = five;
    }

    /**
     * Applies the XML tab colour, button colour, labels and icons to the views; initialize() calls
     * it once, before the first changeStatus.
     */
    private void setAttrs() {
        setTabColor(defaultTabColor);
        setButtonColor(defaultButtonColor);

        // Labels are applied here only for exactly three tabs and, in the block below, exactly
        // five; icon-only mode skips both.
        if (numberOfTabs == 3 && iconOnly == false) {
            // Titles from navigationTitles win when their count matches; otherwise each non-null
            // text_* value is used and the rest keep the layout's own text.
            if (mTitles != null && mTitles.length == 3) {
                setTabOneText(mTitles[0]);
                setTabTwoText(mTitles[1]);
                setTabThreeText(mTitles[2]);
            } else {
                if (text_one != null) {
                    setTabOneText(text_one);
                }
                if (text_two != null) {
                    setTabTwoText(text_two);
                }
                if (text_three != null) {
                    setTabThreeText(text_three);
                }
            }
            // These colours last only until the changeStatus call at the end of initialize(),
            // which repaints every label with the normal or selected title colour.
            setTabOneTextColor(defaultTextColor);
            setTabTwoTextColor(defaultTextColor);
            setTabThreeTextColor(defaultTextColor);
        }
        if (numberOfTabs == 5 && iconOnly == false) {
            if (mTitles != null && mTitles.length == 5) {
                setTabOneText(mTitles[0]);
                setTabTwoText(mTitles[1]);
                setTabThreeText(mTitles[2]);
                setTabFourText(mTitles[3]);
                setTabFiveText(mTitles[4]);
            } else {
                if (text_one != null) {
                    setTabOneText(text_one);
                }
                if (text_two != null) {
                    setTabTwoText(text_two);
                }
                if (text_three != null) {
                    setTabThreeText(text_three);
                }
                if (text_four != null) {
                    setTabFourText(text_four);
                }
                if (text_five != null) {
                    setTabFiveText(text_five);
                }
            }
            setTabOneTextColor(defaultTextColor);
            setTabTwoTextColor(defaultTextColor);
            setTabThreeTextColor(defaultTextColor);
            setTabFourTextColor(defaultTextColor);
            setTabFiveTextColor(defaultTextColor);
        }
        // XML drawables go in first; that same changeStatus call replaces each icon with the
        // normal or selected entry when updateStatus finds arrays of a matching length. A null
        // drawable clears the image.
        setTabOneIcon(defaultTabOneButtonIcon);
        setTabTwoIcon(defaultTabTwoButtonIcon);
        setTabThreeIcon(defaultTabThreeButtonIcon);
        if (numberOfTabs > 3) {
            setTabFourIcon(defaultTabFourButtonIcon);
        }
        if (numberOfTabs > 4) {
            setTabFiveIcon(defaultTabFiveButtonIcon);
        }
    }

    private void moveTab(List<Integer> tabSize, int position) {
        if (!tabSize.isEmpty()) {
            float settledPx = (-tabSize.get(2)) / 2 + getX(2, tabSize) + 42;
            circleImageView.setImageDrawable(defaultActionButtonIcon);
            circleImageView.setOnClickListener(tabThreeOnClickListener);
            selectedTabLayout.animate().x(settledPx).setDuration(100);
        }
    }

    private float getX(int index, List<Integer> tabSize) {
        float translationX = 0;
        if (!tabSize.isEmpty()) {
            float tabOneMarginTotal = tabSize.get(0);
            float tabMarginTotal = ((float) tabSize.get(1) - (int) (numberOfTabs * tabOneMarginTotal)) / (2 * numberOfTabs);
            switch (index) {
                case 0:
                    translationX += ((tabOneMarginTotal / 2) + (tabMarginTotal)) - 42;
                    break;
                case 1:
                    translationX += ((tabOneMarginTotal * 3 / 2) + (tabMarginTotal * 3)) - 42;
                    break;
                case 2:
                    translationX += ((tabOneMarginTotal * 5 / 2) + (tabMarginTotal * 5)) - 42;
                    break;
                case 3:
                    translationX += ((tabOneMarginTotal * 7 / 2) + (tabMarginTotal * 7)) - 42;
                    break;
                case 4:
                    translationX += ((tabOneMarginTotal * 9 / 2) + (tabMarginTotal * 9)) - 42;
                    break;
            }
        }
        return translationX;
    }

    /**
     * Android saves state only for views that have an id, so the position survives only when this
     * view has one.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPosition = currentPosition;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not made by this class goes straight to the parent.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        BottomNavigation.SavedState savedState = (BottomNavigation.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only the field comes back; neither the pager nor the tab colours are moved here.
        currentPosition = savedState.currentPosition;
    }

    /**
     * Sets the field and jumps the pager without animation; when the page changes after
     * initialize(), the pager's listener repaints the tabs. viewPager() must have been called
     * first.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        mViewPager.setCurrentItem(position, false);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Nothing is attached to this layout itself: the listener goes to each tab that exists, so one
     * handler receives taps on all tabs and can tell them apart by the View it is given.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        setTabOneOnClickListener(l);
        setTabTwoOnClickListener(l);
        setTabThreeOnClickListener(l);
        // These guards keep the four- and five-tab setters, which throw on smaller bars, from
        // being reached.
        if (numberOfTabs > 3) {
            setTabFourOnClickListener(l);
        }
        if (numberOfTabs > 4) {
            setTabFiveOnClickListener(l);
        }
    }

    public View.OnClickListener getActionButtonClickListener() {
        return tabActionClickListener;
    }

    public View.OnClickListener getTabOneOnClickListener() {
        return tabOneOnClickListener;
    }

    public View.OnClickListener getTabTwoOnClickListener() {
        return tabTwoOnClickListener;
    }

    public View.OnClickListener getTabThreeOnClickListener() {
        return tabThreeOnClickListener;
    }

    public View.OnClickListener getTabFourOnClickListener() {
        return tabFourOnClickListener;
    }

    public View.OnClickListener getTabFiveOnClickListener() {
        return tabFiveOnClickListener;
    }

    /**
     * Stored for getActionButtonClickListener and attached to the floating action button at once,
     * unlike the tab listeners, which are read only when a tab is tapped.
     */
    public void setActionButtonClickListener(@Nullable View.OnClickListener tabActionClickListener) {
        this.tabActionClickListener = tabActionClickListener;
        actionButton.setOnClickListener(tabActionClickListener);
    }

    /**
     * Only stored; the handler initialize() installs on the tab looks it up on each tap, and null
     * is accepted.
     */
    public void setTabOneOnClickListener(@Nullable View.OnClickListener tabOneOnClickListener) {
        this.tabOneOnClickListener = tabOneOnClickListener;
    }

    public void setTabTwoOnClickListener(@Nullable View.OnClickListener tabTwoOnClickListener) {
        this.tabTwoOnClickListener = tabTwoOnClickListener;
    }

    public void setTabThreeOnClickListener(@Nullable View.OnClickListener tabThreeOnClickListener) {
        this.tabThreeOnClickListener = tabThreeOnClickListener;
    }

    /**
     * numberOfTabs comes from XML, so on a three-tab bar this throws instead of storing a listener
     * that no tab view is wired to.
     */
    public void setTabFourOnClickListener(@Nullable View.OnClickListener tabFourOnClickListener) {
        if (numberOfTabs <= 3) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        this.tabFourOnClickListener = tabFourOnClickListener;
    }

    public void setTabFiveOnClickListener(@Nullable View.OnClickListener tabFiveOnClickListener) {
        if (numberOfTabs <= 4) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        this.tabFiveOnClickListener = tabFiveOnClickListener;
    }

    /**
     * Returns the container found under id tabLayout in init(), a RelativeLayout, not the
     * TabLayout held in the tabLayout field.
     */
    public View getTabLayout() {
        return parentLayout;
    }

    /**
     * Makes fresh drawables from the two background resources on each call and applies the same
     * colour filter to both.
     */
    public void setTabColor(@ColorInt int tabColor) {
        // SRC_ATOP draws the colour over the drawable's pixels and keeps its alpha, so with an
        // opaque colour the shapes keep their outline but become one flat colour.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(tabColor, PorterDuff.Mode.SRC_ATOP);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.background);
        Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.background2);
        drawable.setColorFilter(porterDuffColorFilter);
        drawable2.setColorFilter(porterDuffColorFilter);
        backgroundImage.setImageDrawable(drawable);
        backgroundImage2.setImageDrawable(drawable2);
    }

    public FloatingActionButton getButton() {
        return actionButton;
    }

    /**
     * ColorStateList.valueOf gives the same colour for every state, so pressed or disabled states
     * are not shaded differently.
     */
    public void setButtonColor(@ColorInt int color) {
        actionButton.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /**
     * Valid only after initialize(), the only place the tab fields are assigned; before that
     * tabOne is null.
     */
    public View getTabOneView() {
        return tabOne.getCustomView();
    }

    public View getTabTwoView() {
        return tabTwo.getCustomView();
    }

    public View getTabThreeView() {
        return tabThree.getCustomView();
    }

    /**
     * Throws on a three-tab bar; otherwise, like the getters above, valid only after initialize().
     */
    public View getTabFourView() {
        if (numberOfTabs <= 3) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        return tabFour.getCustomView();
    }

    public View getTabFiveView() {
        if (numberOfTabs <= 4) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        return tabFive.getCustomView();
    }

    private void setTabOneView(View view) {
        tabOne.setCustomView(view);
    }

    private void setTabOneView(@LayoutRes int view) {
        tabOne.setCustomView(view);
    }

    private void setTabTwoView(View view) {
        tabTwo.setCustomView(view);
    }

    private void setTabTwoView(@LayoutRes int view) {
        tabOne.setCustomView(view);
    }

    private void setTabThreeView(View view) {
        tabThree.setCustomView(view);
    }

    private void setTabThreeView(@LayoutRes int view) {
        tabThree.setCustomView(view);
    }

    private void setTabFourView(View view) {
        if (numberOfTabs <= 3) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        tabFour.setCustomView(view);
    }

    private void setTabFourView(@LayoutRes int view) {
        if (numberOfTabs <= 3) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        tabFour.setCustomView(view);
    }

    private void setTabFiveView(View view) {
        if (numberOfTabs <= 4) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        tabFour.setCustomView(view);
    }

    private void setTabFiveView(@LayoutRes int view) {
        if (numberOfTabs <= 4) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        tabFour.setCustomView(view);
    }

    /**
     * Also keeps the resolved drawable in defaultTabOneButtonIcon, so that field ends up holding
     * whichever icon updateStatus last showed, not only the XML one.
     */
    private void setTabOneIcon(@DrawableRes int normalIcon) {
        defaultTabOneButtonIcon = getContext().getResources().getDrawable(normalIcon);
        tabOneImageView.setImageResource(normalIcon);
    }

    private void setTabOneIcon(Drawable normalIcon) {
        defaultTabOneButtonIcon = normalIcon;
        tabOneImageView.setImageDrawable(defaultTabOneButtonIcon);
    }

    /**
     * Glide loads the image in the background and sets it when ready, so the old image stays until
     * then; the URL is kept in defaultTabOneButtonIconUrl.
     */
    private void setTabOneIcon(String normalIconUrl) {
        defaultTabOneButtonIconUrl = normalIconUrl;
        Glide.with(getContext()).load(normalIconUrl).into(tabOneImageView);
    }

    private void setTabTwoIcon(@DrawableRes int normalIcon) {
        defaultTabTwoButtonIcon = getContext().getResources().getDrawable(normalIcon);
        tabTwoImageView.setImageResource(normalIcon);
    }

    private void setTabTwoIcon(Drawable normalIcon) {
        defaultTabTwoButtonIcon = normalIcon;
        tabTwoImageView.setImageDrawable(defaultTabTwoButtonIcon);
    }

    private void setTabTwoIcon(String normalIconUrl) {
        defaultTabTwoButtonIconUrl = normalIconUrl;
        Glide.with(getContext()).load(normalIconUrl).into(tabTwoImageView);
    }

    private void setTabThreeIcon(@DrawableRes int normalIcon) {
        defaultTabThreeButtonIcon = getContext().getResources().getDrawable(normalIcon);
        tabThreeImageView.setImageResource(normalIcon);
    }

    private void setTabThreeIcon(Drawable normalIcon) {
        defaultTabThreeButtonIcon = normalIcon;
        tabThreeImageView.setImageDrawable(defaultTabThreeButtonIcon);
    }

    private void setTabThreeIcon(String normalIconUrl) {
        defaultTabThreeButtonIconUrl = normalIconUrl;
        Glide.with(getContext()).load(normalIconUrl).into(tabThreeImageView);
    }

    /**
     * Throws on a three-tab bar, where tabFourImageView was never looked up; callers in this class
     * test numberOfTabs before calling the four and five variants.
     */
    private void setTabFourIcon(@DrawableRes int normalIcon) {
        if (numberOfTabs <= 3) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        defaultTabFourButtonIcon = getContext().getResources().getDrawable(normalIcon);
        tabFourImageView.setImageResource(normalIcon);
    }

    private void setTabFourIcon(Drawable normalIcon) {
        if (numberOfTabs <= 3) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        defaultTabFourButtonIcon = normalIcon;
        tabFourImageView.setImageDrawable(defaultTabFourButtonIcon);
    }

    private void setTabFourIcon(String normalIconUrl) {
        if (numberOfTabs <= 3) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        defaultTabFourButtonIconUrl = normalIconUrl;
        Glide.with(getContext()).load(normalIconUrl).into(tabFourImageView);
    }

    private void setTabFiveIcon(@DrawableRes int normalIcon) {
        if (numberOfTabs <= 4) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        defaultTabFiveButtonIcon = getContext().getResources().getDrawable(normalIcon);
        tabFiveImageView.setImageResource(normalIcon);
    }

    private void setTabFiveIcon(Drawable normalIcon) {
        if (numberOfTabs <= 4) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        defaultTabFiveButtonIcon = normalIcon;
        tabFiveImageView.setImageDrawable(defaultTabFiveButtonIcon);
    }

    private void setTabFiveIcon(String normalIconUrl) {
        if (numberOfTabs <= 4) {
            throw new IllegalArgumentException("You have " + numberOfTabs + " tabs.");
        }
        defaultTabFiveButtonIconUrl = normalIconUrl;
        Glide.with(getContext()).load(normalIconUrl).into(tabFiveImageView);
    }

    /**
     * Throws in icon-only mode (number_of_tabs 0 in XML); setAttrs and updateStatus test iconOnly
     * before calling any label setter.
     */
    private void setTabOneText(String text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabOneTextView.setText(text);
    }

    private void setTabOneText(@StringRes int text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabOneTextView.setText(text);
    }

    private void setTabTwoText(String text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabTwoTextView.setText(text);
    }

    private void setTabTwoText(@StringRes int text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabTwoTextView.setText(text);
    }

    private void setTabThreeText(String text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabThreeTextView.setText(text);
    }

    private void setTabThreeText(@StringRes int text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabThreeTextView.setText(text);
    }

    private void setTabFourText(String text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFourTextView.setText(text);
    }

    private void setTabTourText(@StringRes int text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFourTextView.setText(text);
    }

    private void setTabFiveText(String text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFiveTextView.setText(text);
    }

    private void setTabFiveText(@StringRes int text) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFiveTextView.setText(text);
    }

    /**
     * Same icon-only rule for colours; this int overload is the one updateStatus and setAttrs use
     * with the stored title colours.
     */
    private void setTabOneTextColor(@ColorInt int color) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabOneTextView.setTextColor(color);
    }

    private ColorStateList getTabOneTextColor() {
        return tabOneTextView.getTextColors();
    }

    private void setTabOneTextColor(ColorStateList colorStateList) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabOneTextView.setTextColor(colorStateList);
    }

    private void setTabTwoTextColor(@ColorInt int color) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabTwoTextView.setTextColor(color);
    }

    private ColorStateList getTabTwoTextColor() {
        return tabTwoTextView.getTextColors();
    }

    private void setTabTwoTextColor(ColorStateList colorStateList) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabTwoTextView.setTextColor(colorStateList);
    }

    private void setTabThreeTextColor(@ColorInt int color) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabThreeTextView.setTextColor(color);
    }

    private ColorStateList getTabThreeTextColor() {
        return tabThreeTextView.getTextColors();
    }

    private void setTabThreeTextColor(ColorStateList colorStateList) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabThreeTextView.setTextColor(colorStateList);
    }

    private void setTabFourTextColor(@ColorInt int color) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFourTextView.setTextColor(color);
    }

    private ColorStateList getTabFourTextColor() {
        return tabFourTextView.getTextColors();
    }

    private void setTabFourTextColor(ColorStateList colorStateList) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFourTextView.setTextColor(colorStateList);
    }

    private void setTabFiveTextColor(@ColorInt int color) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFiveTextView.setTextColor(color);
    }

    private ColorStateList getTabFiveTextColor() {
        return tabFiveTextView.getTextColors();
    }

    private void setTabFiveTextColor(ColorStateList colorStateList) {
        if (iconOnly) {
            throw new IllegalArgumentException("You selected icons only.");
        }
        tabFiveTextView.setTextColor(colorStateList);
    }

    public BottomNavigation setContext(Context context) {
        this.mContext = context;
        return this;
    }

    /**
     * setAttrs uses these only when the array has three entries on a three-tab bar or five on a
     * five-tab bar; the array is read when initialize() runs, so it must be set before that.
     */
    public BottomNavigation navigationTitles(String[] titles) {
        this.mTitles = titles;
        return this;
    }

    /**
     * Left unset, initialize() takes R.color.colorText; like the other builder values, it must be
     * set before initialize() to have any effect.
     */
    public BottomNavigation normalTitleColor(int color) {
        this.mNormalTitleColor = color;
        return this;
    }

    /**
     * Read by initialize() and updateStatus; since initArrts already ran in the constructor, a
     * call here replaces any text_select_color from XML.
     */
    public BottomNavigation selectTitleColor(int color) {
        this.mSelectTitleColor = color;
        return this;
    }

    public BottomNavigation backgroundImage(String url) {
        this.mBackgroundImage = url;
        return this;
    }

    public BottomNavigation backgroundColor(int color) {
        this.mBackgroundColor = color;
        return this;
    }

    /**
     * Handed to CustomViewPager.setScrollable in initialize(); false unless set here.
     */
    public BottomNavigation canScroll(boolean canScroll) {
        this.mScrollable = canScroll;
        return this;
    }

    /**
     * Used only if this and setSelectIcons both have numberOfTabs entries, otherwise initialize()
     * swaps in the default arrays; not used for icons when both URL arrays are set.
     */
    public BottomNavigation setNormalIcons(int[] normalIcons) {
        this.mNormalIcons = normalIcons;
        return this;
    }

    public BottomNavigation setSelectIcons(int[] selectIcons) {
        this.mSelectIcons = selectIcons;
        return this;
    }

    /**
     * Both URL arrays must be non-null for updateStatus to load icons from them; each entry goes
     * to the tab at the same index.
     */
    public BottomNavigation setNormalIconUrls(String[] normalUrl) {
        this.mNormalUrls = normalUrl;
        return this;
    }

    public BottomNavigation setSelectIconUrls(String[] selectUrl) {
        this.mSelectIconUrls = selectUrl;
        return this;
    }

    /**
     * Required: initialize() throws if it is null and passes it, with the fragment list, to the
     * PagerAdapter.
     */
    public BottomNavigation fragmentManager(FragmentManager fm) {
        this.mFragmentManager = fm;
        return this;
    }

    /**
     * Required: initialize() sets the adapter on it, links tabLayout to it and listens for its
     * page changes; setCurrentPosition also uses it.
     */
    public BottomNavigation viewPager(CustomViewPager viewPager) {
        this.mViewPager = viewPager;
        return this;
    }

    /**
     * Required and non-empty; its size must equal numberOfTabs or initialize() throws.
     */
    public BottomNavigation fragmentList(List<Fragment> list) {
        this.mFragmentList = list;
        return this;
    }

    /**
     * Carries currentPosition in a Parcel together with the parent view's saved state.
     */
    static class SavedState extends BaseSavedState {
        int currentPosition;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel writes: the parent's part first, then the position int.
         */
        private SavedState(Parcel in) {
            super(in);
            currentPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The parent's part goes first; the Parcel constructor depends on this order.
            super.writeToParcel(out, flags);
            out.writeInt(currentPosition);
        }

        /**
         * Parcelable needs this static CREATOR so the framework can rebuild SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<BottomNavigation.SavedState> CREATOR = new Parcelable.Creator<BottomNavigation.SavedState>() {
            @Override
            public BottomNavigation.SavedState createFromParcel(Parcel in) {
                return new BottomNavigation.SavedState(in);
            }

            @Override
            public BottomNavigation.SavedState[] newArray(int size) {
                return new BottomNavigation.SavedState[size];
            }
        };
    }
}
