/*
 * A Parcelable result callback. Writing it to a parcel lazily creates one ReceiverStub and writes
 * its binder. The copy rebuilt by the Parcel constructor holds an IResultReceiver for that binder.
 * Calls to send on the copy's receiver reach ReceiverStub.send in the original, which either posts
 * to handler or calls onReceiveResult directly. Subclasses override onReceiveResult to act on
 * results.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiver implements Parcelable {
    public static final Creator<ResultReceiver> CREATOR = new ResultReceiverCreator();
    // When null, onReceiveResult runs on whatever thread delivers send; copies built from a parcel
    // always have it null.
    final Handler handler;
    IResultReceiver receiver;

    static class ResultReceiverCreator implements Creator<ResultReceiver> {
        ResultReceiverCreator() {
        }

        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    }

    class ReceiverStub extends IResultReceiver.Stub {
        ReceiverStub() {
        }

        @Override
        public void send(int resultCode, Bundle resultData) {
            if (ResultReceiver.this.handler != null) {
                // Wrapping the code and bundle in a ResultRunnable moves the onReceiveResult call
                // onto the handler's thread.
                ResultReceiver.this.handler.post(ResultReceiver.this.new ResultRunnable(resultCode, resultData));
            } else {
                ResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Locking ensures concurrent writes create only one stub, so every parcel carries the same
        // binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ReceiverStub();
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }

    ResultReceiver(Parcel in) {
        this.handler = null;
        this.receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }
}
