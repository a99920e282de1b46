package com.pelreria.qrcodegenerator.qrscanner;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import data.HistoryDatabase;

/**
 * The app's Application. It holds the process's one database, and the executor every store write
 * runs on: a single thread, so writes run in the order they were queued.
 */
public class QRScanner extends Application {
    public static Executor executor = Executors.newSingleThreadExecutor();

    private HistoryDatabase database;

    public static HistoryDatabase getDatabase(Context context) {
        QRScanner app = (QRScanner) context.getApplicationContext();
        synchronized (app) {
            if (app.database == null) {
                app.database = Room.databaseBuilder(app, HistoryDatabase.class, "qr_history.db").build();
            }
            return app.database;
        }
    }
}
