/*
 * Walks a logged-in store from 门店权益 to the policy plan screen and checks membership both ways:
 * joining adds store 501 to the plan's memberStoreIds, and leaving removes 501 while 502 stays.
 * members() reads that array live from the backend record returned for homePolicyPlans and 71, so
 * the tests seed and inspect it directly. The @After step removes 501 again, so each test starts
 * with the store outside the plan.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 145: my rights › a policy plan › agree › 加入计划 joins the plan; 退出计划 leaves it. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPlanTest {

    @Test
    public void joinsThePlan() {
        Screens app = HomeSession.loggedInStore();
        app.tap("门店权益");
        app.await("MyEquityAct");
        app.tap("iv_my_policy_cover");
        app.await("MyPolicyActivity");
        app.waitFor("not joined yet", () -> "您还未加入".equals(app.text("tv_my_policy_status")));
        app.tap("cb_policy_protocol");
        app.tap("加入计划");
        app.waitFor("joined", () -> "您已加入".equals(app.text("tv_my_policy_status")));
        // JsonArray.contains compares elements with equals, so the id is wrapped as a
        // JsonPrimitive; Gson counts integral number primitives of the same value as equal.
        assertTrue(members().contains(new com.google.gson.JsonPrimitive(501)));
    }

    @Test
    public void quitsThePlan() {
        // Seeding the member list before logging in makes the plan screen open with the joined
        // status that the next wait expects.
        members().add(501);
        Screens app = HomeSession.loggedInStore();
        app.tap("门店权益");
        app.await("MyEquityAct");
        app.tap("iv_my_policy_cover");
        app.await("MyPolicyActivity");
        app.waitFor("joined", () -> "您已加入".equals(app.text("tv_my_policy_status")));
        app.tap("退出计划");
        app.waitFor("left", () -> "您还未加入".equals(app.text("tv_my_policy_status")));
        assertTrue(!members().contains(new com.google.gson.JsonPrimitive(501)));
        assertTrue(members().contains(new com.google.gson.JsonPrimitive(502)));
    }

    private static JsonArray members() {
        return HomeSession.record("homePolicyPlans", 71).getAsJsonArray("memberStoreIds");
    }

    @After
    public void left() {
        // JsonArray.remove(JsonElement) removes the first equal element and does nothing when 501
        // is absent, as it already is after quitsThePlan.
        members().remove(new com.google.gson.JsonPrimitive(501));
    }
}
