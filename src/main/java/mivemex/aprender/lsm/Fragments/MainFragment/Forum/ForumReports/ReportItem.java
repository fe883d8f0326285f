/*
 * Holds one forum report as four strings. The public no-argument constructor and setters let
 * ReportedForumComments build it with getValue(ReportItem.class) from each FORUM_REPORTS child.
 * parentID and ID then form the path FORUM_COMMENTS/parentID/ID, and rootID and reportReason are
 * copied onto the displayed comment.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.ForumReports;

public class ReportItem {
    private String ID;
    private String parentID;
    private String rootID;
    private String reportReason;

    //Constructors:
    public ReportItem() {}

    /**
     * Sets all four fields directly, with no checks. Null or empty values are stored as given.
     */
    public ReportItem(String ID, String parentID, String rootID, String reportReason) {
        this.ID = ID;
        this.parentID = parentID;
        this.rootID = rootID;
        this.reportReason = reportReason;
    }

    //Getters:
    public String getID() {
        return ID;
    }

    public String getParentID() {
        return parentID;
    }

    public String getReportReason() {
        return reportReason;
    }

    public String getRootID() {
        return rootID;
    }

    //Setters:
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public void setRootID(String rootID) {
        this.rootID = rootID;
    }
}
