// Stand-in for the AdGem SDK's player data.
package com.adgem.android;

public class PlayerMetadata {
    final String id;
    final boolean payer;

    private PlayerMetadata(Builder builder) {
        id = builder.id;
        payer = builder.payer;
    }

    public static class Builder {
        private String id;
        private boolean payer;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isPayer(boolean payer) {
            this.payer = payer;
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata(this);
        }
    }
}
