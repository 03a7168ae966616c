package fr.nghs.android.abd;

public final class R {

    private R(){}

    public static final class string {
        public static final int buy = 2131886157 ;
        public static final int contact_default_msg = 2131886197 ;
        public static final int contact_us = 2131886198 ;
        public static final int dlg_default_text = 2131886219 ;
        public static final int dlg_default_text_buy = 2131886220 ;
        public static final int dlg_title = 2131886221 ;
        public static final int quit = 2131886481 ;

        private string(){}
    }
}
