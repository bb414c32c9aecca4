// Stand-in for the Pendo analytics SDK (sdk.pendo.io:pendoIO, not served here): keeps nothing and sends nothing.
package sdk.pendo.io;

import android.app.Application;

import java.util.Map;

/**
 * setup, startSession and endSession have empty bodies here and ignore every argument, so no
 * session is ever opened, unlike the real SDK, where startSession begins tracking the visitor.
 */
public final class Pendo {

    private Pendo() {
    }

    public static void setup(Application application, String appKey, Object options, Object callback) {
    }

    public static void startSession(String visitorId, String accountId, Map<String, ?> visitorData,
                                    Map<String, ?> accountData) {
    }

    public static void endSession() {
    }

    public static class PendoInitParams {
        private String visitorId;
        private String accountId;
        private Map<String, Object> visitorData;
        private Map<String, Object> accountData;

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public Map<String, Object> getVisitorData() {
            return visitorData;
        }

        public void setVisitorData(Map<String, Object> visitorData) {
            this.visitorData = visitorData;
        }

        public Map<String, Object> getAccountData() {
            return accountData;
        }

        public void setAccountData(Map<String, Object> accountData) {
            this.accountData = accountData;
        }
    }
}
