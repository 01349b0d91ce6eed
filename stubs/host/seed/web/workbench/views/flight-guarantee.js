window.views = window.views || {};
// 航班保障入口：打开原生保障列表；列表选中的任务经 onNavigateBack 回到本页，再打开该任务的详情
var flightListOpened = false;
views['flight-guarantee'] = function (el, q) {
  dsBridge.register('onNavigateBack', function (res) {
    var back = res ? JSON.parse(res) : {};
    if (back.taskId) {
      dsBridge.call('navigation.navigateTo', {path: '/flightGuarantee/TaskDetailActivity',
        params: {taskId: String(back.taskId), navigationType: 'H5'}});
    }
  });
  if (!flightListOpened) {
    flightListOpened = true;
    dsBridge.call('navigation.navigateTo', {path: '/flightGuarantee/FlightDispatchActivity', params: {dispatchType: q.dispatchType}});
  }
};
