/*
 * Wraps one of two deferred calls behind a single invoke method, chosen by which constructor ran.
 * The DAO constructor sets kind 0 and sends the argument to
 * AppFolderDao_Impl.runFolderTransaction. The other constructor sends the argument, as a
 * SessionEntity, to SessionCapResolver.resolveForSession.
 */
package com.gardenia.launcher.data.local.db.dao;

import com.gardenia.launcher.data.local.db.entity.SessionEntity;
import com.gardenia.launcher.domain.usecase.SessionCapResolver;

import i6.c_2;

import z5.d_2;

public final class SessionCapFunction implements c_2 {
    // 0: folder DAO transaction body, otherwise: session cap lookup
    public final int kind;
    /**
     * Holds an AppFolderDao_Impl when kind is 0 and a c_2 otherwise, so invoke's casts only hold
     * because each constructor pairs this value with its own kind.
     */
    public final Object cap;
    public final long delegate;

    public SessionCapFunction(long delegate, c_2 cap) {
        this.kind = 1;
        this.delegate = delegate;
        this.cap = cap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AppFolderDao_Impl.runFolderTransaction((AppFolderDao_Impl) this.cap, this.delegate, (d_2) obj);
            default:
                {
                    c_2 function = (c_2) this.cap;
                    SessionEntity sessionEntity = (SessionEntity) obj;
                    return SessionCapResolver.resolveForSession(this.delegate, function, sessionEntity);
                }
        }
    }

    public SessionCapFunction(AppFolderDao_Impl appFolderDao, long delegate) {
        this.kind = 0;
        this.cap = appFolderDao;
        this.delegate = delegate;
    }
}
