package RalriNo.ProjectA18_1.MM_DDTJXPK;

public final class R
{
	public static final class attr
	{
	}
	public static final class drawable
	{
		public static final int book=0x7f020000;
		public static final int book_btn_xml=0x7f020001;
		public static final int book_down=0x7f020002;
		public static final int icon=0x7f020003;
	}
	public static final class layout
	{
		public static final int main=0x7f030000;
	}
	public static final class raw
	{
		public static final int boom=0x7f040000;
		public static final int click_button=0x7f040001;
		public static final int click_error=0x7f040002;
		public static final int click_right=0x7f040003;
		public static final int cover=0x7f040004;
		public static final int fdj=0x7f040005;
		public static final int game1=0x7f040006;
		public static final int game10=0x7f040007;
		public static final int game11=0x7f040008;
		public static final int game12=0x7f040009;
		public static final int game13=0x7f04000a;
		public static final int game14=0x7f04000b;
		public static final int game15=0x7f04000c;
		public static final int game16=0x7f04000d;
		public static final int game17=0x7f04000e;
		public static final int game18=0x7f04000f;
		public static final int game19=0x7f040010;
		public static final int game2=0x7f040011;
		public static final int game3=0x7f040012;
		public static final int game4=0x7f040013;
		public static final int game5=0x7f040014;
		public static final int game6=0x7f040015;
		public static final int game7=0x7f040016;
		public static final int game9=0x7f040017;
		public static final int gameover=0x7f040018;
		public static final int loading=0x7f040019;
		public static final int main0=0x7f04001a;
		public static final int main1=0x7f04001b;
		public static final int main2=0x7f04001c;
		public static final int mubu=0x7f04001d;
		public static final int musicgame=0x7f04001e;
		public static final int next=0x7f04001f;
		public static final int output=0x7f040020;
		public static final int output0=0x7f040021;
		public static final int output1=0x7f040022;
		public static final int output2=0x7f040023;
		public static final int ready_go=0x7f040024;
		public static final int shop=0x7f040025;
		public static final int stage1=0x7f040026;
		public static final int stage2=0x7f040027;
		public static final int stage3=0x7f040028;
		public static final int stage4=0x7f040029;
		public static final int win=0x7f04002a;
		public static final int xnz=0x7f04002b;
	}
	public static final class string
	{
		public static final int app_name=0x7f050001;
		public static final int hello=0x7f050000;
	}
}
