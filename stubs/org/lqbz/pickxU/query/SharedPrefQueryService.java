// Stand-in for org.lqbz.pickxU.query.SharedPrefQueryService (the maker's unpublished preference-query
// module): a bound service whose binder is ralritro.SharedPrefQueryStub; QueryBinder.getService() gives
// the service (its files dir holds the mmkv files the stub lists).
package org.lqbz.pickxU.query;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ralritro.SharedPrefQueryStub;

public class SharedPrefQueryService extends Service {

    private final QueryBinder binder = new QueryBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class QueryBinder extends SharedPrefQueryStub {
        public SharedPrefQueryService getService() {
            return SharedPrefQueryService.this;
        }
    }
}
