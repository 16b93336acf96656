package gov.lanrario.lunzi.event;

import java.util.List;

/**
 * EventBus events of the app.
 */
public class Event {

    /** Switch the main screen to a tab. */
    public static class TabEvent {
        private final int position;

        public TabEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /** Colour of a page's header, for the status bar behind it. */
    public static class DynamicBarColorEvent {
        private final int color;

        public DynamicBarColorEvent(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    /** Count of orders waiting, for the badge of one order kind (0 install, 1 tyre, 2 shop). */
    public static class MineOrderRedEvent {
        private final int position;
        private final int num;

        public MineOrderRedEvent(int position, int num) {
            this.position = position;
            this.num = num;
        }

        public int getPosition() {
            return position;
        }

        public int getNum() {
            return num;
        }
    }

    /** Brands chosen in the tyre brand filter. */
    public static class BrandIdEvent {
        private final List<Integer> brandIds;

        public BrandIdEvent(List<Integer> brandIds) {
            this.brandIds = brandIds;
        }

        public List<Integer> getBrandIds() {
            return brandIds;
        }
    }

    /** A month of the credit bill list was (un)checked for download. */
    public static class DownloadCreditRecordMonthChecked {
        private final boolean checked;

        public DownloadCreditRecordMonthChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /** Result of a scan made for another screen. */
    public static class ScanResultEvent {
        private final String result;

        public ScanResultEvent(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }

    /** The service (work) status was changed. */
    public static class changeServiceStatus {
        private final boolean success;

        public changeServiceStatus(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /** Open the page a pushed message points to. */
    public static class PushEvent {
        private final String url;
        private final String carrierNo;
        private final String carrierId;

        public PushEvent(String url, String carrierNo, String carrierId) {
            this.url = url;
            this.carrierNo = carrierNo;
            this.carrierId = carrierId;
        }

        public String getUrl() {
            return url;
        }

        public String getCarrierNo() {
            return carrierNo;
        }

        public String getCarrierId() {
            return carrierId;
        }
    }

    /** Open an approval detail from a message. */
    public static class PushApprovalDetailEvent {
        private final String url;
        private final int id;

        public PushApprovalDetailEvent(String url, int id) {
            this.url = url;
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }
    }

    /** Open an inspection record from a message. */
    public static class PushInspectionRecordEvent {
        private final String url;
        private final int id;

        public PushInspectionRecordEvent(String url, int id) {
            this.url = url;
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }
    }

    /** Open the asset disposal list from a message; the id may be absent. */
    public static class AssetDisposalListEvent {
        private final String url;
        private final Long id;

        public AssetDisposalListEvent(String url, Long id) {
            this.url = url;
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public Long getId() {
            return id;
        }
    }
}
