/*
 * Wraps NotificationCompat.Builder so that, while a notification is being configured, some of the
 * values passed to it are also recorded in a plain NotificationModel that callers can read back
 * later. The nested builder creates its model in its constructor and keeps its own list of added
 * actions. A handful of setters copy their argument into model fields, while the rest only forward
 * to the parent builder. buildModel finishes the work: it builds the Notification, stores it,
 * attaches the action list and links the model back to its builder. Each builder option exists
 * twice, once returning the subclass type and once overriding the parent signature.
 */
package ralritro;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and also exposed through getters; NotificationModelBuilder fills only some of
 * them, and the rest keep their Java defaults unless set directly.
 */
public class NotificationModel {
    public final Context context;
    /**
     * Null until buildModel stores the result of build().
     */
    public Notification notification;
    /**
     * Set by buildModel to the builder that produced this model, as a back reference; it stays
     * null for a model made with the public constructor alone.
     */
    public NotificationModelBuilder builder;
    /**
     * No setter exists; apart from direct writes to this public field, only the constructor writes
     * it, with false.
     */
    public boolean autoDismiss;
    public int priority;
    /**
     * Null until setActions or buildModel runs; after buildModel it is the builder's own list, not
     * a copy, so actions added to that builder later also show up here.
     */
    public List<NotificationCompat.Action> actions;
    /**
     * Receives the content title passed to the builder through setContentTitle or
     * setContentTitleBase.
     */
    public CharSequence text;
    public PendingIntent contentIntent;
    /**
     * Receives the content text passed to the builder through setContentText or
     * setContentTextBase.
     */
    public CharSequence title;
    public boolean ongoing;
    /**
     * The builder's small-icon setters write the icon resource id here; the builder's setNumber
     * methods do not touch it.
     */
    public int number;
    /**
     * Only setCustomView assigns it; the builder never does.
     */
    public View customView;

    /**
     * Starts true; the builder's setShowWhen methods change only the built notification, not this
     * field.
     */
    public boolean showWhen = true;

    /**
     * Every other field keeps its default: null references, zero number and priority, and false
     * ongoing.
     */
    public NotificationModel(Context context) {
        this.autoDismiss = false;
        this.context = context;
    }

    /**
     * Static helper that buildModel uses to store the back reference; it has the same effect as
     * calling setBuilder on the model.
     */
    public static void bindBuilder(NotificationModel model, NotificationModelBuilder builder) {
        model.setBuilder(builder);
    }

    public PendingIntent getContentIntent() {
        return this.contentIntent;
    }

    public void setContentIntent2(PendingIntent pendingIntent) {
        this.contentIntent = pendingIntent;
    }

    public Context getContext() {
        return this.context;
    }

    public int getNumber() {
        return this.number;
    }

    public boolean isOngoing() {
        return this.ongoing;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public void setTitle(CharSequence charSequence) {
        this.title = charSequence;
    }

    public CharSequence getText() {
        return this.text;
    }

    public void setText(CharSequence charSequence) {
        this.text = charSequence;
    }

    public Notification getNotification() {
        return this.notification;
    }

    public void setNotification(Notification notification2) {
        this.notification = notification2;
    }

    /**
     * Returns the constant 9 regardless of any field or builder setting.
     */
    public long getTimeout() {
        return 9;
    }

    public List<NotificationCompat.Action> getActions() {
        return this.actions;
    }

    /**
     * False both when actions is null, as it is before buildModel, and when the list is empty.
     */
    public boolean hasActions() {
        return this.actions != null && !this.actions.isEmpty();
    }

    public void setActions(List<NotificationCompat.Action> list) {
        this.actions = list;
    }

    /**
     * The builder's small-icon setters call this with the icon resource id.
     */
    public void setNumber2(int i) {
        this.number = i;
    }

    public boolean isAutoDismiss() {
        return this.autoDismiss;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * The only way to change priority here; the builder's setPriority and setPriorityBase leave
     * this field at 0.
     */
    public void setPriority2(int i) {
        this.priority = i;
    }

    /**
     * Reached from the builder's setUsesChronometer path, not from its setOngoing methods.
     */
    public void setOngoing2(boolean b) {
        this.ongoing = b;
    }

    /**
     * Declared final, so a subclass cannot change how the back reference is stored.
     */
    public final void setBuilder(NotificationModelBuilder notificationModelBuilder) {
        this.builder = notificationModelBuilder;
    }

    public boolean isShowWhen() {
        return this.showWhen;
    }

    public void setShowWhen2(boolean b) {
        this.showWhen = b;
    }

    public View getCustomView() {
        return this.customView;
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    public NotificationModelBuilder getBuilder() {
        return this.builder;
    }

    /**
     * Each option has a Base method that returns NotificationModelBuilder, so chains can keep
     * using this subclass's extra methods, and an override of the parent method that returns
     * NotificationCompat.Builder. Within each pair both do the same work, and some overrides
     * simply call their Base method.
     */
    public static class NotificationModelBuilder extends NotificationCompat.Builder {
        /**
         * Created once per builder and returned by every buildModel call, so repeated builds
         * update and return the same model instance.
         */
        public final NotificationModel model;
        /**
         * Collects, in call order, every action added through this builder, so the model can list
         * them after buildModel.
         */
        public final List<NotificationCompat.Action> actionList;

        /**
         * The model is given the same Context as the builder.
         */
        public NotificationModelBuilder(Context context) {
            super(context);
            this.actionList = new ArrayList<>();
            this.model = new NotificationModel(context);
        }

        /**
         * Records the action in actionList and then adds that same object to the parent, so both
         * lists hold the identical Action instance.
         */
        public NotificationModelBuilder addActionBase(NotificationCompat.Action action) {
            this.actionList.add(action);
            super.addAction(action);
            return this;
        }

        @Override
        public NotificationCompat.Builder setSmallIcon(int i) {
            this.model.setNumber2(i);
            super.setSmallIcon(i);
            return this;
        }

        // Sets the icon without recording it in the model
        public NotificationModelBuilder setSmallIconOnly(int i) {
            super.setSmallIcon(i);
            return this;
        }

        @Override
        public NotificationCompat.Builder addAction(int i, CharSequence charSequence, PendingIntent pendingIntent) {
            addActionBase(i, charSequence, pendingIntent);
            return this;
        }

        @Override
        public NotificationCompat.Builder addAction(NotificationCompat.Action action) {
            addActionBase(action);
            return this;
        }

        /**
         * Forwards only to the parent; this builder never sets the model's autoDismiss.
         */
        public NotificationModelBuilder setAutoCancelBase(boolean z) {
            super.setAutoCancel(z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setAutoCancel(boolean z) {
            super.setAutoCancel(z);
            return this;
        }

        public NotificationModelBuilder setCategoryBase(String str) {
            super.setCategory(str);
            return this;
        }

        @Override
        public NotificationCompat.Builder setCategory(String str) {
            super.setCategory(str);
            return this;
        }

        public NotificationModelBuilder setColorBase(int i) {
            super.setColor(i);
            return this;
        }

        @Override
        public NotificationCompat.Builder setColor(int i) {
            super.setColor(i);
            return this;
        }

        public NotificationModelBuilder setContentBase(RemoteViews remoteViews) {
            super.setContent(remoteViews);
            return this;
        }

        @Override
        public NotificationCompat.Builder setContent(RemoteViews remoteViews) {
            super.setContent(remoteViews);
            return this;
        }

        public NotificationModelBuilder setContentInfoBase(CharSequence charSequence) {
            super.setContentInfo(charSequence);
            return this;
        }

        @Override
        public NotificationCompat.Builder setContentInfo(CharSequence charSequence) {
            super.setContentInfo(charSequence);
            return this;
        }

        /**
         * Sets the intent on the parent and mirrors it into model.contentIntent, so after
         * buildModel getContentIntent returns the same PendingIntent.
         */
        public NotificationModelBuilder setContentIntentBase(PendingIntent pendingIntent) {
            super.setContentIntent(pendingIntent);
            this.model.setContentIntent2(pendingIntent);
            return this;
        }

        @Override
        public NotificationCompat.Builder setContentIntent(PendingIntent pendingIntent) {
            super.setContentIntent(pendingIntent);
            this.model.setContentIntent2(pendingIntent);
            return this;
        }

        /**
         * Writes the text into model.title through setTitle and then applies it as the
         * notification's content text, so getTitle returns this text.
         */
        public NotificationModelBuilder setContentTextBase(CharSequence charSequence) {
            this.model.setTitle(charSequence);
            super.setContentText(charSequence);
            return this;
        }

        @Override
        public NotificationCompat.Builder setContentText(CharSequence charSequence) {
            this.model.setTitle(charSequence);
            super.setContentText(charSequence);
            return this;
        }

        /**
         * Writes the title into model.text through setText and then applies it as the content
         * title, so after buildModel getText returns this title.
         */
        public NotificationModelBuilder setContentTitleBase(CharSequence charSequence) {
            this.model.setText(charSequence);
            super.setContentTitle(charSequence);
            return this;
        }

        @Override
        public NotificationCompat.Builder setContentTitle(CharSequence charSequence) {
            this.model.setText(charSequence);
            super.setContentTitle(charSequence);
            return this;
        }

        public NotificationModelBuilder setDefaultsBase(int i) {
            super.setDefaults(i);
            return this;
        }

        @Override
        public NotificationCompat.Builder setDefaults(int i) {
            super.setDefaults(i);
            return this;
        }

        public NotificationModelBuilder setDeleteIntentBase(PendingIntent pendingIntent) {
            super.setDeleteIntent(pendingIntent);
            return this;
        }

        @Override
        public NotificationCompat.Builder setDeleteIntent(PendingIntent pendingIntent) {
            super.setDeleteIntent(pendingIntent);
            return this;
        }

        public NotificationModelBuilder setExtrasBase(Bundle bundle) {
            super.setExtras(bundle);
            return this;
        }

        @Override
        public NotificationCompat.Builder setExtras(Bundle bundle) {
            super.setExtras(bundle);
            return this;
        }

        public NotificationModelBuilder setFullScreenIntentBase(PendingIntent pendingIntent, boolean z) {
            super.setFullScreenIntent(pendingIntent, z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setFullScreenIntent(PendingIntent pendingIntent, boolean z) {
            super.setFullScreenIntent(pendingIntent, z);
            return this;
        }

        public NotificationModelBuilder setGroupBase(String str) {
            super.setGroup(str);
            return this;
        }

        @Override
        public NotificationCompat.Builder setGroup(String str) {
            super.setGroup(str);
            return this;
        }

        public NotificationModelBuilder setGroupSummaryBase(boolean z) {
            super.setGroupSummary(z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setGroupSummary(boolean z) {
            super.setGroupSummary(z);
            return this;
        }

        public NotificationModelBuilder setLargeIconBase(Bitmap bitmap) {
            super.setLargeIcon(bitmap);
            return this;
        }

        @Override
        public NotificationCompat.Builder setLargeIcon(Bitmap bitmap) {
            super.setLargeIcon(bitmap);
            return this;
        }

        public NotificationModelBuilder setLightsBase(int i, int i2, int i3) {
            super.setLights(i, i2, i3);
            return this;
        }

        @Override
        public NotificationCompat.Builder setLights(int i, int i2, int i3) {
            super.setLights(i, i2, i3);
            return this;
        }

        public NotificationModelBuilder setLocalOnlyBase(boolean z) {
            super.setLocalOnly(z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setLocalOnly(boolean z) {
            super.setLocalOnly(z);
            return this;
        }

        /**
         * Only the parent's number changes; model.number holds the small icon id and is left alone
         * here.
         */
        public NotificationModelBuilder setNumberBase(int i) {
            super.setNumber(i);
            return this;
        }

        @Override
        public NotificationCompat.Builder setNumber(int i) {
            super.setNumber(i);
            return this;
        }

        /**
         * Only the built notification becomes ongoing; model.ongoing is set by setUsesChronometer
         * instead.
         */
        public NotificationModelBuilder setOngoingBase(boolean z) {
            super.setOngoing(z);
            return this;
        }

        public NotificationModelBuilder setOnlyAlertOnceBase(boolean z) {
            super.setOnlyAlertOnce(z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setOngoing(boolean z) {
            super.setOngoing(z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setOnlyAlertOnce(boolean z) {
            super.setOnlyAlertOnce(z);
            return this;
        }

        /**
         * The parent's priority changes, but model.priority does not.
         */
        public NotificationModelBuilder setPriorityBase(int i) {
            super.setPriority(i);
            return this;
        }

        @Override
        public NotificationCompat.Builder setPriority(int i) {
            super.setPriority(i);
            return this;
        }

        public NotificationModelBuilder setProgressBase(int i, int i2, boolean z) {
            super.setProgress(i, i2, z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setProgress(int i, int i2, boolean z) {
            super.setProgress(i, i2, z);
            return this;
        }

        public NotificationModelBuilder addExtrasBase(Bundle bundle) {
            super.addExtras(bundle);
            return this;
        }

        @Override
        public NotificationCompat.Builder addExtras(Bundle bundle) {
            super.addExtras(bundle);
            return this;
        }

        public NotificationModelBuilder setPublicVersionBase(Notification notification) {
            super.setPublicVersion(notification);
            return this;
        }

        @Override
        public NotificationCompat.Builder setPublicVersion(Notification notification) {
            super.setPublicVersion(notification);
            return this;
        }

        public NotificationModelBuilder setShowWhenBase(boolean z) {
            super.setShowWhen(z);
            return this;
        }

        @Override
        public NotificationCompat.Builder setShowWhen(boolean z) {
            super.setShowWhen(z);
            return this;
        }

        /**
         * Does the same work as setSmallIcon(int): the icon id goes into model.number, then the
         * icon is set on the parent.
         */
        public NotificationModelBuilder setSmallIconBase(int i) {
            this.model.setNumber2(i);
            super.setSmallIcon(i);
            return this;
        }

        @Override
        public NotificationCompat.Builder setSmallIcon(int i, int i2) {
            setSmallIconBase(i, i2);
            return this;
        }

        // The level argument is ignored
        public NotificationModelBuilder setSmallIconBase(int i, int i2) {
            setSmallIconBase(i);
            return this;
        }

        public NotificationModelBuilder setSortKeyBase(String str) {
            super.setSortKey(str);
            return this;
        }

        @Override
        public NotificationCompat.Builder setSortKey(String str) {
            super.setSortKey(str);
            return this;
        }

        public NotificationModelBuilder setSoundBase(Uri uri) {
            super.setSound(uri);
            return this;
        }

        @Override
        public NotificationCompat.Builder setSound(Uri uri) {
            super.setSound(uri);
            return this;
        }

        public NotificationModelBuilder setSoundBase(Uri uri, int i) {
            super.setSound(uri, i);
            return this;
        }

        @Override
        public NotificationCompat.Builder setSound(Uri uri, int i) {
            super.setSound(uri, i);
            return this;
        }

        public NotificationModelBuilder setStyleBase(NotificationCompat.Style style) {
            super.setStyle(style);
            return this;
        }

        @Override
        public NotificationCompat.Builder setStyle(NotificationCompat.Style style) {
            super.setStyle(style);
            return this;
        }

        public NotificationModelBuilder setSubTextBase(CharSequence charSequence) {
            super.setSubText(charSequence);
            return this;
        }

        @Override
        public NotificationCompat.Builder setSubText(CharSequence charSequence) {
            super.setSubText(charSequence);
            return this;
        }

        public NotificationModelBuilder setTickerBase(CharSequence charSequence) {
            super.setTicker(charSequence);
            return this;
        }

        @Override
        public NotificationCompat.Builder setTicker(CharSequence charSequence) {
            super.setTicker(charSequence);
            return this;
        }

        public NotificationModelBuilder addPersonBase(String str) {
            super.addPerson(str);
            return this;
        }

        @Override
        public NotificationCompat.Builder addPerson(String str) {
            super.addPerson(str);
            return this;
        }

        public NotificationModelBuilder setTickerBase(CharSequence charSequence, RemoteViews remoteViews) {
            super.setTicker(charSequence, remoteViews);
            return this;
        }

        @Override
        public NotificationCompat.Builder setTicker(CharSequence charSequence, RemoteViews remoteViews) {
            super.setTicker(charSequence, remoteViews);
            return this;
        }

        @Override
        public NotificationCompat.Builder setUsesChronometer(boolean z) {
            setUsesChronometerBase(z);
            return this;
        }

        public NotificationModelBuilder setVibrateBase(long[] jArr) {
            super.setVibrate(jArr);
            return this;
        }

        @Override
        public NotificationCompat.Builder setVibrate(long[] jArr) {
            super.setVibrate(jArr);
            return this;
        }

        public NotificationModelBuilder setVisibilityBase(int i) {
            super.setVisibility(i);
            return this;
        }

        @Override
        public NotificationCompat.Builder setVisibility(int i) {
            super.setVisibility(i);
            return this;
        }

        public NotificationModelBuilder setWhenBase(long j) {
            super.setWhen(j);
            return this;
        }

        @Override
        public NotificationCompat.Builder setWhen(long j) {
            super.setWhen(j);
            return this;
        }

        /**
         * Builds its own Action from the three arguments for actionList but passes the raw
         * arguments to the parent, so the recorded Action and the one in the notification are
         * separate objects with the same icon, title and intent.
         */
        public NotificationModelBuilder addActionBase(int i, CharSequence charSequence, PendingIntent pendingIntent) {
            NotificationCompat.Action action = new NotificationCompat.Action(i, charSequence, pendingIntent);
            this.actionList.add(action);
            super.addAction(i, charSequence, pendingIntent);
            return this;
        }

        // Only recorded in the model, not passed to the underlying builder
        public NotificationModelBuilder setUsesChronometerBase(boolean z) {
            this.model.setOngoing2(z);
            return this;
        }

        /**
         * Call this after all setters, because the model only sees values set so far; calling it
         * again rebuilds the Notification into the same model.
         */
        public NotificationModel buildModel() {
            NotificationModel nfModel = this.model;
            // build() runs the parent builder with everything configured so far, and its
            // Notification replaces any earlier one in the model.
            nfModel.setNotification(this.build());
            nfModel.setActions(this.actionList);
            NotificationModel.bindBuilder(nfModel, this);
            return nfModel;
        }

    }

}
