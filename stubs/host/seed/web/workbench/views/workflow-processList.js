window.views = window.views || {};
views['workflow-processList'] = function (el, q) {
  api.get('/api/workflow-proxy/bpm/task/assigned', {key: q.key, page: 0, size: 20}, function (page) {
    var rows = page ? page.content : [];
    el.innerHTML = rows.length ? rows.map(function (t) {
      return '<div class="item" onclick="location.hash=\'#/workflow-detail?processId=' + t.processInstance.id + '\'">'
        + t.task.name + '：' + t.processInstance.name + '</div>';
    }).join('') : '<div class="empty">暂无待办</div>';
  });
};
