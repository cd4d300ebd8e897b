/*
 * Recomposes either a folder row or a folder picker through LauncherScreenKt, depending on which
 * constructor built it, passing the stored values plus the composer and int that invoke receives.
 * The first constructor sets kind 0 with a folder entity and a key function; the second sets kind
 * 1 with a list and a Long key. The picker call puts key second and action fifth, mirroring its
 * constructor, while the row call puts action second and key fifth.
 */
package com.gardenia.launcher.ui.launcher;

import com.gardenia.launcher.data.local.db.entity.AppFolderEntity;

import i6.a_2;
import i6.c_2;
import i6.e_2;

import java.util.List;

import k0.m_2;

public final class LauncherFolderComposer implements e_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    /**
     * folder and key are Object because their types change with kind; invoke casts them, and a
     * mismatch throws ClassCastException.
     */
    public final Object folder;
    public final a_2 action;
    public final c_2 mapper;
    public final c_2 label;
    public final Object key;
    public final int columns;

    public LauncherFolderComposer(AppFolderEntity folder, a_2 action,
            c_2 mapper, c_2 label, a_2 key, int columns) {
        this.kind = 0;
        this.folder = folder;
        this.action = action;
        this.mapper = mapper;
        this.label = label;
        this.key = key;
        this.columns = columns;
    }

    public LauncherFolderComposer(List folder, Long key, c_2 mapper,
            c_2 label, a_2 action, int columns) {
        this.kind = 1;
        this.folder = folder;
        this.key = key;
        this.mapper = mapper;
        this.label = label;
        this.action = action;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        m_2 composer = (m_2) arg1;
        // arg2 is unboxed before the switch, so a null throws NullPointerException whichever kind
        // is set.
        int value = (Integer) arg2;
        switch (this.kind) {
            case 0:
                AppFolderEntity folderValue = (AppFolderEntity) this.folder;
                a_2 keyFunction = (a_2) this.key;
                return LauncherScreenKt.recomposeFolderRow(folderValue, this.action,
                        this.mapper, this.label, keyFunction, this.columns, composer, value);
            default:
                List folderIds = (List) this.folder;
                Long key = (Long) this.key;
                return LauncherScreenKt.recomposeFolderPicker(folderIds, key,
                        this.mapper, this.label, this.action, this.columns, composer, value);
        }
    }
}
