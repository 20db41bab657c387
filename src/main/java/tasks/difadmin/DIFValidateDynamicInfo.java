package tasks.difadmin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.csd.dao.CSDFactoryHome;
import model.sigesadmin.dao.DynamicGroupData;
import model.sigesadmin.dao.DynamicGroupPostgresqlHome;
import model.sigesadmin.dao.GroupDefinitionData;
import model.sigesadmin.dao.GroupDefinitionPostgresqlHome;

import tasks.job.DIFJobErrorMessage;
import tasks.job.DIFJobProcessListener;
import tasks.job.DIFJobProcessThread;
import tasks.modules.DIFModules;
import tasks.sigesadmin.dynamicGroups.DynamicGroupInfo;

/**
 * Job that recomputes the dynamic groups: for each one within its dates, its members are the teachers of the current
 * period that match any set of its definitions (all items of a set), taken as the users whose detail cd_funcionario
 * is the teacher's code. The members are written to the repository and to the directory. Each group is one processed
 * item; a group that fails is logged to the listener and the job goes on.
 */
public class DIFValidateDynamicInfo extends DIFJobProcessThread {

    @Override
    public void run() {
        DIFJobProcessListener listener = getDifProcessListener();
        // State 4 is set in the finally block below, so the job reaches it after success, a stop
        // or a failure.
        setProcessState((byte) 1);
        try {
            for (DynamicGroupData dynamicGroup : DynamicGroupPostgresqlHome.getHome().findAll(null)) {
                // Checked before each group, so the job stops between groups, never partway
                // through one.
                pause();
                if (!mayProcessData())
                    break;
                try {
                    // A null profile id is passed on as null.
                    DynamicGroupInfo group = new DynamicGroupInfo(Short.valueOf(dynamicGroup.getGroupID()),
                            dynamicGroup.getProfileID() == null ? null : Short.valueOf(dynamicGroup.getProfileID()));
                    // An expired group keeps its current members: neither the repository nor the
                    // directory is touched.
                    group.setExpired(!withinDates(dynamicGroup));
                    if (!group.getExpired()) {
                        for (GroupDefinitionData definition : GroupDefinitionPostgresqlHome.getHome().findByGroup(
                                dynamicGroup.getGroupID(), null))
                            group.addItem(definition.getSetID(), definition.getProfileID(), definition.getItemID(),
                                    definition.getValue(), definition.getEndValue());
                        // a group without definitions has no members (an empty filter would take every teacher)
                        group.setUsers(group.getSets().isEmpty() ? new ArrayList<String>()
                                : CSDFactoryHome.getFactory().getDocentes(group.getSets()));
                        writeMembers(group);
                        // Runs only after writeMembers has committed. If the write throws, the
                        // directory is left as it was.
                        DIFModules.identityManager().group().synchronizeMembers(group.getGroupId());
                    }
                } catch (Exception e) {
                    // A null exception message is logged as the text null.
                    listener.logProcessError(new DIFJobErrorMessage("Dynamic group " + dynamicGroup.getGroupID(),
                            String.valueOf(e.getMessage())));
                }
                // Counted even when expired or failed, so the count matches the number of groups
                // read.
                listener.processedItem();
            }
        } catch (SQLException e) {
            // Only a failure reading the group list ends the job here; errors in a single group
            // are caught above.
            listener.logProcessError(new DIFJobErrorMessage("Dynamic groups", e.getMessage()));
        } finally {
            setProcessState((byte) 4);
            listener.processFinished();
        }
    }

    private static boolean withinDates(DynamicGroupData group) {
        LocalDate today = LocalDate.now();
        // Compared as dates, ignoring the time. Both ends are inclusive and a null end is open, so
        // a group whose end date is today still counts.
        return (group.getStartDate() == null || !Timestamp.valueOf(group.getStartDate()).toLocalDateTime().toLocalDate().isAfter(today))
                && (group.getEndDate() == null || !Timestamp.valueOf(group.getEndDate()).toLocalDateTime().toLocalDate().isBefore(today));
    }

    /** Replaces the group's members in the repository by the users of its teachers' codes. */
    private static void writeMembers(DynamicGroupInfo group) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection()) {
            // The delete and the insert share one transaction, so a failure leaves the old members
            // in place.
            conn.setAutoCommit(false);
            // Teacher codes become users through the cd_funcionario detail. distinct keeps one row
            // per user, and codes with no such user add nothing.
            try (PreparedStatement delete = conn.prepareStatement("delete from sigesnet.usergroup where groupid = ?");
                    PreparedStatement insert = conn.prepareStatement("insert into sigesnet.usergroup (userid, groupid)"
                            + " select distinct userid, ? from sigesnet.userdetail where name = 'cd_funcionario' and value = any (?)")) {
                delete.setShort(1, group.getGroupId());
                delete.executeUpdate();
                insert.setShort(1, group.getGroupId());
                // An empty code list makes any(?) match nothing, which leaves the group with no
                // members.
                insert.setArray(2, conn.createArrayOf("varchar", group.getUsers().toArray()));
                insert.executeUpdate();
                conn.commit();
            } catch (SQLException e) {
                conn.rollback();
                throw e;
            } finally {
                // Autocommit is switched back before the connection closes, whether the write
                // succeeded or not.
                conn.setAutoCommit(true);
            }
        }
    }
}
