// Stand-in for the partner-install ("cp") module's trigger callback (what MessageScheduler runs
// for a trigger; ChargeEventHandler is the one for "charge").
package ralritro;

public interface TriggerCallback {
    void onTriggered();
}
