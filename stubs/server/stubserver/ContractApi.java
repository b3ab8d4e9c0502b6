/*
 * The stub server's endpoints for contracts: templates, preview and submit, edit with its
 * history, the seller's list and its actions, the headmaster's and the inspection's audits, and
 * customer service's look-up. A contract row keeps the fields by the names ContractInfo reads
 * (customer_name, all_money, ...) and its state in the manage list's numbering: 0 未提交, 1 审核拒绝,
 * 2 待审核, 3 待客户签字, 4 签约完毕, 5 已作废. The audit and look-up lists number states otherwise
 * (1 待审核, 2 审核拒绝, 3 待客户签字, 4 签约完毕, 5 未知). Check states: "1" passed, "2" pending,
 * "0" refused, "" not asked.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class ContractApi {
    /** The form's field names (as the app sends them) and the contract's (as ContractInfo reads them). */
    private static final String[][] FIELDS = {
            {"contractType", "contract_type"}, {"templateId", "template_id"}, {"customerName", "customer_name"},
            {"customerPhone", "customer_phone"}, {"customerIdCard", "customer_id_card"}, {"workUnits", "customer_work_units"},
            {"partyA", "partyA"}, {"partyAPhone", "partyA_phone"}, {"partyAAddress", "partyA_address"},
            {"partyAContact", "partyA_contact"}, {"allMoney", "all_money"}, {"breachOfContract", "breach_of_contract"},
            {"otherConvertions", "other_convertions"}, {"subjectIds", "train_subject"}, {"examSeasonIds", "train_exam_season"},
            {"classIds", "train_class"}, {"trainNumber", "train_number"}, {"schoolName", "education_school_name"},
            {"educationLevelIds", "education_level"}, {"educationDivisionIds", "education_division"}, {"major", "education_major"},
            {"educationSystme", "education_systme"}, {"contractName", "contract_name"}, {"serviceAmount", "service_amount"},
            {"serviceDateOfDelivery", "service_date_of_delivery"}, {"needUpdateContractId", "need_update_contract_id"}};
    /** Manage state -> audit state. */
    private static final int[] CHECK_STATE = {0, 2, 1, 3, 4, 5};

    private ContractApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/telemarketing/order_contract/contract_template_list", call -> {
            List<String> asked = FinanceApi.split(call.str("intentionId"));
            return store.where("contract_templates", t -> t.get("orderType").getAsInt() == call.num("orderType", 0)
                    && FinanceApi.split(t.get("intentionIds").getAsString()).stream().anyMatch(asked::contains));
        });
        server.route("/telemarketing/order_contract/template_column_show", call -> template(store, call.str("templateId")).get("show"));
        // operationType 1 renders the contract for preview; 2 submits a new one for the headmaster's audit.
        server.route("/telemarketing/order_contract/preview_contract", call -> {
            JsonObject template = template(store, call.str("templateId"));
            JsonObject contract = call.num("contractId", 0) > 0 ? contract(store, call.str("contractId")) : new JsonObject();
            contract = contract.deepCopy();
            fill(store, contract, call.datas, template);
            if (call.num("operationType", 1) == 1) return render(contract);
            if (call.num("contractId", 0) > 0) throw new StubServer.Refusal(500, "合同已存在");
            JsonObject user = call.user.row;
            contract.addProperty("createUserId", user.get("userId").getAsInt());
            contract.addProperty("createContractUser", user.get("trueName").getAsString());
            contract.addProperty("createContractDate", now());
            contract.addProperty("createContractRemark", call.str("remark"));
            contract.addProperty("schoolId", user.get("schoolId").getAsInt());
            submit(contract);
            store.insert("contracts", "id", contract);
            contract.addProperty("contractNumber", "HT" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + contract.get("id"));
            HomeApi.contract(store, contract);
            return null;
        });
        server.route("/telemarketing/order_contract/get_update_contract_detail", call -> contract(store, call.str("contractId")));
        server.route("/telemarketing/order_contract/update_contract", call -> {
            JsonObject contract = contract(store, call.str("contractId"));
            boolean inspection = "/inspection/order/edit".equals(call.permission);
            if (inspection ? contract.get("contractState").getAsInt() != 3 : contract.get("contractState").getAsInt() > 1) {
                throw new StubServer.Refusal(500, "当前状态的合同不可修改");
            }
            JsonObject before = contract.deepCopy();
            fill(store, contract, call.datas, template(store, call.str("templateId")));
            List<String> changed = new ArrayList<>(), was = new ArrayList<>();
            for (String[] f : FIELDS) {
                if (!str(before, f[1]).equals(str(contract, f[1]))) {
                    changed.add(f[1] + "=" + str(contract, f[1]));
                    was.add(f[1] + "=" + str(before, f[1]));
                }
            }
            if (!inspection) submit(contract);
            if (!inspection) HomeApi.contract(store, contract);
            JsonObject record = new JsonObject();
            record.addProperty("contractId", contract.get("id").getAsInt());
            record.addProperty("editUserName", call.user.row.get("trueName").getAsString());
            record.addProperty("editTime", now());
            record.addProperty("editRemark", call.str("remark"));
            record.addProperty("editBeforeValue", String.join(";", was));
            record.addProperty("editAfterValue", String.join(";", changed));
            store.insert("contract_records", "id", record);
            return null;
        });
        server.route("/telemarketing/order_contract/get_edit_records", call -> {
            List<JsonObject> rows = store.where("contract_records", r -> str(r, "contractId").equals(call.str("contractId")));
            java.util.Collections.reverse(rows);
            return FinanceApi.page(call, rows);
        });
        // The seller's own contracts, and one customer's contracts.
        server.route("/telemarketing/order_contract/list", call -> FinanceApi.page(call, rows(store, call, false,
                c -> str(c, "createUserId").equals(call.user.row.get("userId").getAsString()))));
        server.route("/telemarketing/order_contract/customer_contract_list", call -> {
            JsonObject customer = store.find("customers", "id", call.str("customerId"));
            String phone = customer == null ? "" : str(customer, "phone");
            JsonArray rows = new JsonArray();
            for (JsonObject c : rows(store, call, false, c -> str(c, "customer_phone").equals(phone))) rows.add(c);
            return rows;
        });
        server.route("/telemarketing/order_contract/successful_contract_list", call -> store.where("contracts",
                c -> str(c, "customer_phone").equals(call.str("customerPhone")) && c.get("contractState").getAsInt() == 4));
        server.route("/telemarketing/order_contract/delete", call -> {
            JsonObject contract = mine(store, call, 0, 1);
            store.table("contracts").remove(contract);
            return null;
        });
        server.route("/telemarketing/order_contract/withdraw_contract", call -> {
            JsonObject contract = mine(store, call, 2, 3);
            contract.addProperty("contractState", 0);
            contract.addProperty("headmasterCheckState", "");
            contract.addProperty("inspectionCheckState", "");
            contract.addProperty("idCardNumAddUrl", "");
            return null;
        });
        server.route("/telemarketing/order_contract/sign", call -> {
            JsonObject contract = mine(store, call, 5, 5);
            contract.addProperty("contractState", 3);
            contract.addProperty("cancellationState", "0");
            contract.addProperty("idCardNumAddUrl", server.baseUrl() + "/h5/contract_sign?contractId=" + contract.get("id"));
            HomeApi.contract(store, contract);
            return null;
        });
        // The audits: the headmaster checks the school's submitted contracts, then the inspection.
        server.route("/contract/check/headmaster_check_list", call -> FinanceApi.page(call, rows(store, call, true,
                c -> school(c, call) && !str(c, "headmasterCheckState").isEmpty())));
        server.route("/contract/check/inspection_check_list", call -> FinanceApi.page(call, rows(store, call, true,
                c -> !str(c, "inspectionCheckState").isEmpty())));
        server.route("/contract/check/headmaster_contract_check", call -> {
            JsonObject contract = contract(store, call.str("contractId"));
            if (!school(contract, call) || !"2".equals(str(contract, "headmasterCheckState"))) throw new StubServer.Refusal(500, "该合同不在待审核状态");
            check(server, call, contract, "headmaster", call.num("checkState", 0) == 1);
            return null;
        });
        server.route("/contract/check/inspection_contract_check", call -> {
            JsonObject contract = contract(store, call.str("contractId"));
            if (!"2".equals(str(contract, "inspectionCheckState"))) throw new StubServer.Refusal(500, "该合同不在待审核状态");
            check(server, call, contract, "inspection", call.num("checkState", 0) == 1);
            return null;
        });
        server.route("/contract/check/headmaster_contract_check_batch", call -> {
            List<JsonObject> pending = new ArrayList<>();
            for (JsonObject c : store.table("contracts")) {
                if (school(c, call) && "2".equals(str(c, "headmasterCheckState")) && matches(c, call, true)) pending.add(c);
            }
            if (pending.isEmpty()) throw new StubServer.Refusal(500, "没有待审核的合同");
            for (JsonObject c : pending) check(server, call, c, "headmaster", call.num("checkState", 0) == 1);
            return null;
        });
        StubServer.Route echo = call -> {
            JsonObject contract = contract(store, call.str("contractId"));
            JsonObject detail = contract.deepCopy();
            detail.addProperty("content", render(contract));
            detail.addProperty("contractName", str(contract, "contract_name"));
            detail.addProperty("exitsRecords", store.where("contract_records", r -> str(r, "contractId").equals(call.str("contractId"))).size());
            return detail;
        };
        server.route("/telemarketing/order_contract/contract_echo", echo);
        server.route("/contract/check/contract_echo", echo);
        server.route("/telemarketing/order_contract/select_contract", echo);
        // Customer service looks up any submitted contract by customer or contract.
        server.route("/customer_service/order/get_customer_contract_list", call -> FinanceApi.page(call, rows(store, call, true,
                c -> c.get("contractState").getAsInt() > 0)));
    }

    /** Copies the form's fields onto the contract; the template gives the kind, default name and intention (a training one's from its subjects). */
    private static void fill(Store store, JsonObject contract, JsonObject form, JsonObject template) {
        for (String[] f : FIELDS) {
            JsonElement value = form.get(f[0]);
            contract.addProperty(f[1], value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        contract.addProperty("order_type", template.get("orderType").getAsString());
        // A template serves several projects: a training contract's is the one its subjects belong to.
        List<String> projects = new ArrayList<>();
        for (JsonObject p : store.table("projects")) {
            for (JsonElement s : p.getAsJsonArray("childs")) {
                if (FinanceApi.split(str(contract, "train_subject")).contains(str(s.getAsJsonObject(), "id")) && !projects.contains(str(p, "id"))) projects.add(str(p, "id"));
            }
        }
        contract.addProperty("intention", projects.isEmpty() ? template.get("intentionIds").getAsString() : String.join(",", projects));
        if (str(contract, "contract_name").isEmpty()) contract.addProperty("contract_name", template.get("name").getAsString());
        contract.addProperty("content", template.get("content").getAsString());
        // The names the lists read.
        contract.addProperty("contractName", str(contract, "contract_name"));
        contract.addProperty("customerName", str(contract, "customer_name"));
        contract.addProperty("customerPhone", str(contract, "customer_phone"));
    }

    /** Puts the contract in the headmaster's queue. */
    private static void submit(JsonObject contract) {
        contract.addProperty("contractState", 2);
        for (String who : new String[]{"headmaster", "inspection"}) {
            contract.addProperty(who + "CheckState", "headmaster".equals(who) ? "2" : "");
            contract.addProperty(who + "CheckUser", "");
            contract.addProperty(who + "CheckDate", "");
            contract.addProperty(who + "CheckRemark", "");
        }
        contract.addProperty("idCardNumAddUrl", "");
    }

    /**
     * A check: the headmaster's pass sends the contract to the customer to sign and to the
     * inspection; any refusal sends it back to the seller.
     */
    private static void check(StubServer server, StubServer.Call call, JsonObject contract, String who, boolean pass) {
        contract.addProperty(who + "CheckState", pass ? "1" : "0");
        contract.addProperty(who + "CheckUser", call.user.row.get("trueName").getAsString());
        contract.addProperty(who + "CheckDate", now());
        contract.addProperty(who + "CheckRemark", call.str("checkRemark") == null ? "" : call.str("checkRemark"));
        if (!pass) {
            contract.addProperty("contractState", 1);
        } else if ("headmaster".equals(who)) {
            contract.addProperty("contractState", 3);
            contract.addProperty("inspectionCheckState", "2");
            contract.addProperty("idCardNumAddUrl", server.baseUrl() + "/h5/contract_sign?contractId=" + contract.get("id"));
            HomeApi.contract(server.store, contract);
        }
    }

    /** The list rows that pass the test and the call's filters, newest first, states numbered for the list. */
    private static List<JsonObject> rows(Store store, StubServer.Call call, boolean checkNumbering, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("contracts")) {
            if (!test.test(c) || !matches(c, call, checkNumbering)) continue;
            JsonObject row = c.deepCopy();
            row.remove("content");
            if (checkNumbering) row.addProperty("contractState", CHECK_STATE[c.get("contractState").getAsInt()]);
            for (String who : new String[]{"headmaster", "inspection"}) {
                String state = str(c, who + "CheckState");
                row.addProperty(who + "CheckState", state.isEmpty() ? -1 : Integer.parseInt(state));
            }
            JsonObject school = store.find("schools", "schoolId", str(c, "schoolId"));
            row.addProperty("schoolName", school == null ? "" : str(school, "name"));
            row.addProperty("createUserName", str(c, "createContractUser"));
            row.addProperty("createDate", str(c, "createContractDate"));
            rows.add(0, row);
        }
        return rows;
    }

    /** The search text (customer name or phone, contract name) and the state asked for. */
    private static boolean matches(JsonObject c, StubServer.Call call, boolean checkNumbering) {
        String key = call.str("searchVal");
        String state = call.str("contractState");
        int listState = checkNumbering ? CHECK_STATE[c.get("contractState").getAsInt()] : c.get("contractState").getAsInt();
        return (key == null || key.isEmpty() || str(c, "customer_name").contains(key) || str(c, "customer_phone").contains(key)
                || str(c, "contract_name").contains(key))
                && (state == null || state.isEmpty() || state.equals(String.valueOf(listState)));
    }

    private static boolean school(JsonObject contract, StubServer.Call call) {
        return str(contract, "schoolId").equals(call.user.row.get("schoolId").getAsString());
    }

    /** The caller's own contract, refused unless its state is within [from, to]. */
    private static JsonObject mine(Store store, StubServer.Call call, int from, int to) {
        JsonObject contract = contract(store, call.str("contractId"));
        int state = contract.get("contractState").getAsInt();
        if (!str(contract, "createUserId").equals(call.user.row.get("userId").getAsString())) throw new StubServer.Refusal(500, "无权操作该合同");
        if (state < from || state > to) throw new StubServer.Refusal(500, "当前状态的合同不可进行此操作");
        return contract;
    }

    private static JsonObject contract(Store store, String id) {
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null) throw new StubServer.Refusal(500, "合同不存在");
        return contract;
    }

    private static JsonObject template(Store store, String id) {
        JsonObject template = store.find("contract_templates", "id", id);
        if (template == null) throw new StubServer.Refusal(500, "合同模板不存在");
        return template;
    }

    /** The template's text with each {field} replaced by the contract's value. */
    private static String render(JsonObject contract) {
        String html = str(contract, "content");
        for (Map.Entry<String, JsonElement> e : contract.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !"content".equals(e.getKey())) {
                html = html.replace("{" + e.getKey() + "}", e.getValue().getAsString().replace("&", "&amp;").replace("<", "&lt;"));
            }
        }
        return html;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String str(JsonObject row, String key) {
        return FinanceApi.str(row, key);
    }
}
