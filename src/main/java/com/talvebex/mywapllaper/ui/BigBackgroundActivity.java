package com.talvebex.mywapllaper.ui;

import android.content.Intent;

/**
 * Full-size view of one background: BigHeadpointActivity's screen, fed from the extras
 * "bigBackground" (picture URL) and "backgroundId".
 */
public class BigBackgroundActivity extends BigHeadpointActivity {

    @Override
    protected void init() {
        Intent intent = getIntent();
        intent.putExtra("bigHead", intent.getStringExtra("bigBackground"));
        intent.putExtra("bigHeadId", intent.getStringExtra("backgroundId"));
        super.init();
    }
}
