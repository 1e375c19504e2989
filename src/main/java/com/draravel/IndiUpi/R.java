package com.draravel.IndiUpi;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int bg_bottomsheet = 0x7f080073;

    public static int ic_close = 0x7f0800ec;
  }

  public static final class id {
    private id() {}

    public static int appIcon = 0x7f0a0056;

    public static int appName = 0x7f0a0057;

    public static int cancelPayment = 0x7f0a0087;

    public static int recycler_view = 0x7f0a01fe;
  }

  public static final class layout {
    private layout() {}

    public static int activity_pay = 0x7f0d002d;

    public static int item_app = 0x7f0d0069;

    public static int layout_app_list = 0x7f0d006b;
  }

  public static final class string {
    private string() {}

    public static int default_text_pay_using = 0x7f110037;
  }

  public static final class style {
    private style() {}

    public static int BaseBottomSheetDialog = 0x7f1200e5;

    public static int BottomSheet = 0x7f1200e8;

    public static int BottomSheetDialogTheme = 0x7f1200e9;
  }
}
