window.views = window.views || {};
// 航班保障入口：打开原生保障列表；列表选中的任务经 onNavigateBack 回到本页，本页按任务 id 向服务端读出任务和航班，
// 再带上列表的派工类型、任务名称、进出港、航班号、机号和机位打开该任务的详情
var flightListOpened = false;
views['flight-guarantee'] = function (el, q) {
  dsBridge.register('onNavigateBack', function (res) {
    var back = res ? JSON.parse(res) : {};
    if (back.taskId) {
      api.get('/gos/dispatchTask/findMobileDispatchTaskDtoById', {dispatchTaskId: back.taskId}, function (task) {
        api.get('/gos/flightDispatch/findAllByFlightId', {flightId: task.flightId}, function (flight) {
          var no = task.isArrTask ? flight.arrFlightNo : flight.depFlightNo;
          dsBridge.call('navigation.navigateTo', {path: '/flightGuarantee/TaskDetailActivity',
            params: {taskId: String(back.taskId), navigationType: 'H5', dispatchType: q.dispatchType,
              taskName: task.dispatchTaskName + (task.isArrTask ? '(进)' : '(出)'), isArrTask: task.isArrTask,
              flightNo: no.airlineIata + no.flightNo, craftNo: flight.craftNo, craftSeat: flight.craftSeatName}});
        });
      });
    }
  });
  if (!flightListOpened) {
    flightListOpened = true;
    dsBridge.call('navigation.navigateTo', {path: '/flightGuarantee/FlightDispatchActivity', params: {dispatchType: q.dispatchType}});
  }
};
