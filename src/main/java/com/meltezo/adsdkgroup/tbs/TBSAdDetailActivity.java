package com.meltezo.adsdkgroup.tbs;

import com.meltezo.adsdkgroup.activity.ApiAdActivity;

/**
 * The page a TBS ad's click leads to: a web view of the intent's "url".
 */
public class TBSAdDetailActivity extends ApiAdActivity {
}
