// Stand-in for the AdGem SDK's player data.
package com.adgem.android;

/**
 * Builds player data that keeps only the id; the isPayer value is dropped.
 */
public class PlayerMetadata {
    final String id;

    private PlayerMetadata(Builder builder) {
        id = builder.id;
    }

    public static class Builder {
        private String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isPayer(boolean payer) {
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata(this);
        }
    }
}
