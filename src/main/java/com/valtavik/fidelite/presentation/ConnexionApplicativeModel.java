package com.valtavik.fidelite.presentation;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001:\u0001\u000eJ\u0019\u0010\u0007\u001a\u00020\b2\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\nH&\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\f\u001a\u00020\nH&J\b\u0010\r\u001a\u00020\bH&R\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000f", d2 = {"Lcom/valtavik/fidelite/presentation/ConnexionApplicativeModel;", "", "connected", "Landroidx/lifecycle/LiveData;", "Lcom/valtavik/fidelite/presentation/ConnexionApplicativeModel$UserSessionModel;", "getConnected", "()Landroidx/lifecycle/LiveData;", "dispatchLogOutEvent", "", "shouldWarnUser", "", "(Ljava/lang/Boolean;)V", "isConnected", "setConnected", "UserSessionModel", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public interface ConnexionApplicativeModel {
    void dispatchLogOutEvent(Boolean shouldWarnUser);

    boolean isConnected();

    LiveData<UserSessionModel> getConnected();

    void setConnected();

    public static final class UserSessionModel {
        private final boolean connected;
        private final boolean warnUser;

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof UserSessionModel && ((UserSessionModel)other).connected == this.connected && ((UserSessionModel)other).warnUser == this.warnUser);
        }

        @Override
        public int hashCode() {
            byte zero = 0;
            byte result = zero;
            if (this.connected) {
                result = (byte)1;
            }

            result *= 31;
            byte warnHash = zero;
            if (this.warnUser) {
                warnHash = (byte)1;
            }

            return result + warnHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("UserSessionModel(connected=");
            builder.append(this.connected);
            builder.append(", warnUser=");
            builder.append(this.warnUser);
            builder.append(")");
            return builder.toString();
        }

        // Kotlin default-argument constructor: bit 2 of the mask defaults warnUser to true
        public UserSessionModel(boolean connected, boolean warnUser, int mask, DefaultConstructorMarker marker) {
            this(connected, (mask & 2) != 0 ? true : warnUser);
        }

        public UserSessionModel(boolean connected, boolean warnUser) {
            this.connected = connected;
            this.warnUser = warnUser;
        }

        public final boolean isConnected() {
            return this.connected;
        }

        public final boolean shouldWarnUser() {
            return this.warnUser;
        }
    }

    public static final class DefaultImpls {
        public static void dispatchLogOutEvent$default(ConnexionApplicativeModel model, Boolean shouldWarnUser, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dispatchLogOutEvent");
            }
            model.dispatchLogOutEvent((mask & 1) != 0 ? Boolean.valueOf(true) : shouldWarnUser);
        }
    }
}
