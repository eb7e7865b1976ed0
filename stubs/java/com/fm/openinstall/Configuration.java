// Stand-in for the OpenInstall SDK's Configuration (not served): the options are accepted; nothing collects device ids.
package com.fm.openinstall;

public class Configuration {

    public static class Builder {

        public Builder adEnabled(boolean enabled) {
            return this;
        }

        public Builder imei(String imei) {
            return this;
        }

        public Builder gaid(String gaid) {
            return this;
        }

        public Builder macDisabled() {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
