package consent;

public class ConsentRequestBuilder {
    /** Option 0 lets the app go on; option 1 means a required consent was refused. */
    public interface Callback {
        void onResult(int option);
    }

    private boolean required;
    private Callback callback;

    public ConsentRequestBuilder setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public ConsentRequestBuilder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public boolean isRequired() {
        return this.required;
    }

    public Callback getCallback() {
        return this.callback;
    }
}
