/*
 * Declares the service contract for releasing salary slips, re-releasing them in batches, clearing
 * salary data and reading or checking an employee's password. It declares no implementation.
 */
package kd.swc.hspp.mservice.api;

import java.util.List;
import java.util.Map;

import kd.swc.hsbp.common.dto.salary.RepeatSalarySlipDTO;
import kd.swc.hsbp.common.dto.salary.SalarySlipDTO;

public interface IHSPPService {

    String releaseSalary(SalarySlipDTO salarySlipParam);

    /**
     * Takes a whole list of slips in one call, whereas releaseSalary takes a single slip.
     */
    String repeatReleaseSalary(List<RepeatSalarySlipDTO> salarySlipParamList);

    String clearSalaryByFieldParam();
    /**
     * Selects what to clear by explicit ids, while clearSalaryByFieldParam takes no argument.
     */
    String clearSalaryByIds(List<Long> ids);

    /**
     * 仅根据人员员工ID获得唯一的密码：如有，返回密文，如无返回空值（“”）
     */
    @Deprecated
    String getPwdByPersonId(Long employeeId);

//密码接口
    /**
     * 先根据人员员工ID判断密码是否存在：如有，返回密文，如无则将传递过来的密码保存；
     * 再将用户输入密码和密码进行校验，返回布尔值和错误信息（在不同情况下做不同提示）
     */
    Map<String, Object> authenticatePwdByPersonId(Long employeeId, String password);
}
